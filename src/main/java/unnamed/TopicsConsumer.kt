/*
 * Consumer that casts the value to a topic list and shows it on the presenter's view, if one is
 * attached. Kinds 0 and 1 act alike, and any other kind throws NullPointerException.
 */
package unnamed

import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Topic

class TopicsConsumer<T> (private val kind: Int,
                         private val presenter: ReligionPresenter<*>) : Consumer<T> {
    override fun accept(o: T) {
        when (kind) {
            0 -> {
                presenter.view?.showTopics(o as List<Topic>)
            }
            1 -> {
                presenter.view?.showTopics(o as List<Topic>)
            }
            else -> throw NullPointerException()
        }
    }
}
