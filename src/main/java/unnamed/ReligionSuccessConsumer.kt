/*
 * Stores a loaded religion and its enum on the presenter and rebinds with false. Unlike
 * ReligionChangeConsumer, it logs nothing and leaves the view untouched.
 */
package unnamed

import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions

class ReligionSuccessConsumer(private val presenter: ReligionPresenter<*>) : Consumer<Religion> {
    override fun accept(t: Religion) {
        presenter.religion = t
        presenter.religionEnum = Religions.fromId(presenter.religion.id)
        presenter.bindReligion(false)
    }
}
