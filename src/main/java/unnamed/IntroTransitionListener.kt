/*
 * After an intro animation ends, waits 200 ms and then fades in four views over 300 ms. During
 * that fade it slides the plus logo and the logo lines right and the short text left. The
 * activity's started flag is checked first and set when the delayed action runs. Only the
 * long-text fade carries IntroDataLoadListener, which starts loading data once that fade is done.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

/*
Fires when an intro animation ends. Proceeds once to animate all the view
elements
 */
class IntroTransitionListener(private val activity: IntroActivity)
    : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        if(!activity.started) {
            activity.disposables
                    .add(Completable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe(object : Action {
                                override fun run() {
                                    activity.started = true
                                    val imagePlus: ImageView = activity.findViewById(R.id.logo_short)
                                    val logoLines: ImageView = activity.findViewById(R.id.logo_lines)
                                    val textShort: TextView = activity.findViewById(R.id.short_text)
                                    val textLong: TextView = activity.findViewById(R.id.long_text)
                                    // One buffer serves both screen-position reads, and each call
                                    // overwrites it, so the first x must be used before the second
                                    // call.
                                    val coordinates = intArrayOf(0,0)
                                    textShort.getLocationOnScreen(coordinates)
                                    // For example, if the short text's right edge is at x 500 and
                                    // the logo's right edge at 120, the logo and lines shift by
                                    // 380 px. This puts the logo's right edge where the text's
                                    // right edge was.
                                    val endPointX = coordinates[0]+textShort.width
                                    imagePlus.getLocationOnScreen(coordinates)
                                    val startPointX = coordinates[0]+imagePlus.width

                                    imagePlus.animate()
                                            .alpha(1f)
                                            .translationXBy((endPointX - startPointX).toFloat())
                                            .setDuration(300).start()

                                    logoLines.animate()
                                            .alpha(1f)
                                            .translationXBy((endPointX - startPointX).toFloat())
                                            .setDuration(300).start()

                                    // The short text moves left by the logo's width, so its right
                                    // edge ends where the moved logo's left edge begins.
                                    textShort.animate()
                                            .alpha(1f)
                                            .translationXBy(-imagePlus.width.toFloat())
                                            .setDuration(300).start()

                                    // Data loading waits for this listener, so it starts only
                                    // after the long text has fully faded in.
                                    textLong.animate()
                                            .alpha(1f)
                                            .setDuration(300)
                                            .setListener(IntroDataLoadListener(activity))
                                            .start()
                                }
                            }))
        }
    }

}
