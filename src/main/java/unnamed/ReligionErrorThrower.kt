package unnamed

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object ReligionErrorThrower : Consumer<Throwable> {
    /**
     * After reporting, it always throws IllegalStateException, and the original throwable is not
     * attached.
     */
    override fun accept(t: Throwable) {
        // call crash handler in order to log the error
        Crashlytics.logException(t)

        t.printStackTrace()
        throw IllegalStateException("Cannot get religion!")
    }
}
