/*
 * The loaded Religion is ignored; any successful emission sends the activity on to the home
 * screen.
 */
package unnamed

import io.reactivex.functions.Consumer
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

/*
Fires on successful religion load.
 */
class IntroSuccessCallback(private val activity: IntroActivity)
    : Consumer<Religion> {
    override fun accept(t: Religion) {
        IntroActivity.navigateHome(activity)
    }
}
