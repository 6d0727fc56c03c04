/*
 * Selects a religion by id off the main thread and opens HomeActivity on success. If that fails
 * with ReligionNotFoundException, the Buddhism entry is selected the same way;
 * HomeNavigationCallback handles its result and SecondAttemptErrorConsumer its failure. Both
 * subscriptions go into the base presenter's disposables, so disposing them cancels pending work.
 */
package unnamed

import android.content.Intent
import com.crashlytics.android.Crashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.ui.home.HomeActivity

class ReligionSelectionPresenter<V : MvpViewContract> : BasePresenter<V>(), MvpPresenterContract<V> {

    override fun onReligionSelected(religionId: Int) {
        disposables.add(
                mDataManager
                        .selectReligion(religionId, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: Consumer<Religion> {
                            override fun accept(religion: Religion) {
                                // view is nullable; with no view attached, nothing is started.
                                val view = view ?: return
                                val intent = Intent(view.getBaseContext(), HomeActivity::class.java)
                                view.startActivity(intent)
                            }
                        }, object: Consumer<Throwable> {
                            override fun accept(error: Throwable) {
                                if (error is ReligionNotFoundException) {
                                    // The fallback subscription joins the same disposables, so it
                                    // is cancelled together with the first.
                                    disposables.add(
                                            mDataManager
                                                    .selectReligion(Religions.BUDDHISM.id)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(HomeNavigationCallback(this@ReligionSelectionPresenter), SecondAttemptErrorConsumer)
                                    )
                                } else {
                                    // Other errors are logged as non-fatal, then printed and
                                    // rethrown as IllegalStateException.
                                    Crashlytics.logException(error)
                                    error.printStackTrace()
                                    // This exception escapes the subscriber and goes to
                                    // RxJavaPlugins.onError.
                                    throw IllegalStateException("Cannot get religion!")
                                }
                            }
                        })
        )
    }

}
