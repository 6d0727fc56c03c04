package unnamed

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

class ReligionErrorConsumer(private val presenter: ReligionPresenter<*>) : Consumer<Throwable> {
    /**
     * Reports to the crash handler, then shows a message rather than rethrowing.
     */
    override fun accept(t: Throwable) {
        // call crash handler in order to log the error
        Crashlytics.logException(t)

        t.printStackTrace()
        presenter.view?.showMessage("Cannot get religion!")
    }
}
