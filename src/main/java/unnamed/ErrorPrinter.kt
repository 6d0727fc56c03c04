/*
 * Prints the stack trace of each error it receives, for use as an RxJava error consumer.
 */
package unnamed

import io.reactivex.functions.Consumer

object ErrorPrinter : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}
