/*
 * When a religion is emitted, opens HomeActivity from the presenter's view; the religion value is
 * ignored, and nothing happens without an attached view.
 */
package unnamed

import android.content.Intent
import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.ui.home.HomeActivity

class HomeNavigationCallback(val presenter: ReligionSelectionPresenter<*>) : Consumer<Religion> {

    override fun accept(religion: Religion) {
        val view = presenter.view ?: return
        val intent = Intent(view.getBaseContext(), HomeActivity::class.java)
        view.startActivity(intent)
    }
}
