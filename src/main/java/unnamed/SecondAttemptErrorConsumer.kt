package unnamed

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

object SecondAttemptErrorConsumer : Consumer<Throwable> {
    /**
     * Last handler for the fallback selection: logs as non-fatal, prints, then throws
     * IllegalStateException.
     */
    override fun accept(error: Throwable) {
        Crashlytics.logException(error)
        error.printStackTrace()
        throw IllegalStateException("Cannot get religion again!")
    }
}
