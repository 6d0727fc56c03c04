/*
 * Marks the exception as suppressed by calling Throwable.addSuppressed directly, without
 * reflection.
 */
package unnamed

open class DirectExceptionSuppressor : ReflectiveExceptionSuppressor() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
