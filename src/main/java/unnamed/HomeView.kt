package unnamed

import pl.lordarex.ujk.tom.model.entities.Highlight
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topic

/**
 * The home screen's view: religion, highlight, topic and article display, the way back to the home
 * tab, the drawer and vibration, added to MvpView.
 */
interface HomeView : MvpView {
    fun showTopics(topics: List<Topic>)

    fun showReligion(name: String, religion: Religions, forward: Boolean)

    fun showHighlights(highlights: List<Highlight>)

    fun vibrate(vibrationSequence: LongArray)

    fun showArticle(title: String, body: String, iconRes: Int, isAbout: Boolean)

    fun showHomeTab()

    fun closeDrawer()
}
