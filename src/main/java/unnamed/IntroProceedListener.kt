/*
 * When the attached animation ends, asks IntroActivity to show its title for this activity.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

class IntroProceedListener(private val activity: IntroActivity)
    : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        IntroActivity.showTitle(activity)
    }
}
