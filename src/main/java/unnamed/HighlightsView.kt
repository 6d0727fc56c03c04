package unnamed

import pl.lordarex.ujk.tom.model.entities.Highlight
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topic

/**
 * Screen view adding topic, religion, highlight, id and article display, plus progress toggling,
 * to MvpView.
 */
interface HighlightsView : MvpView {
    fun showTopics(topics: List<Topic>)

    fun showReligion(name: String, religion: Religions, areThereTopics: Boolean)

    fun showHighlights(highlights: List<Highlight>)

    fun showIds(ids: LongArray)

    fun showArticle(title: String, text: String, articleId: Int, isToReading: Boolean)

    fun showProgress()

    fun hideProgress()
}
