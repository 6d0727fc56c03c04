/*
 * Handles a religion picked by the user. It logs an analytics event and stores the religion on the
 * presenter, then derives the enum from that stored religion's id, so the assignment must come
 * first. It rebinds with true, then vibrates, closes the drawer and shows the home tab if a view
 * is attached.
 */
package unnamed

import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.utils.Events

class ReligionChangeConsumer(private val presenter: ReligionPresenter<*>) : Consumer<Religion> {
    override fun accept(t: Religion) {
        AnalyticsLogger.logEvent(Events.RELIGION_CHANGE)

        presenter.religion = t
        presenter.religionEnum = Religions.fromId(presenter.religion.id)

        presenter.bindReligion(true)

        presenter.view?.vibrate(longArrayOf(0, 50, 100, 75))
        presenter.view?.closeDrawer()

        presenter.view?.showHomeTab()
    }
}
