/*
 * RxJava error handler that logs a throwable to Crashlytics and prints its stack trace. LOGGER and
 * ALT_LOGGER behave the same, and a kind other than 0 or 1 throws NullPointerException instead.
 */
package unnamed

import com.crashlytics.android.Crashlytics
import io.reactivex.functions.Consumer

class ErrorLogger (private val kind: Int): Consumer<Throwable> {
    override fun accept(e: Throwable) {
        when (kind) {
            0 -> {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
            1 -> {
                Crashlytics.logException(e)
                e.printStackTrace()
            }
            else -> throw NullPointerException()
        }
    }

    companion object {
        val ALT_LOGGER = ErrorLogger(1)
        val LOGGER = ErrorLogger(0)
    }
}
