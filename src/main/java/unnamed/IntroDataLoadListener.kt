package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.lordarex.ujk.tom.ui.intro.IntroActivity

/*
Fires when the long text has faded in. After a short delay runs the data load procedure
 */
class IntroDataLoadListener(private val activity: IntroActivity)
    : AnimatorListenerAdapter() {

    /**
     * Waits 300 ms on the main thread after the long text fades in. It then loads the current
     * religion on the IO scheduler and hands the result back on the main thread to
     * IntroSuccessCallback or IntroErrorCallback.
     */
    override fun onAnimationEnd(animation: Animator?) {
        // Both subscriptions go into activity.disposables, so disposing that container cancels
        // either the pending delay or the running load.
        activity.disposables
                .add(Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(object : Action {
                            override fun run() {
                                // The load subscription is created and registered inside the timer
                                // action, so it exists only after the delay has elapsed.
                                activity.disposables
                                        .add(activity.dataManager.loadCurrentReligion()
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(
                                                        AndroidSchedulers.mainThread())
                                                .subscribe(
                                                        IntroSuccessCallback(activity),
                                                        IntroErrorCallback(activity)
                                                ))
                            }
                        }))

    }
}
