/*
 * Marks one exception as suppressed by another by calling Throwable's addSuppressed through
 * reflection. The method is looked up once, when the holder object is first used; if no matching
 * method exists, the call does nothing.
 */
package unnamed

import java.lang.reflect.Method

open class ReflectiveExceptionSuppressor {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        AddSuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    object AddSuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method? =
                Throwable::class.java.getMethods()
                        .find {
                            it.name == "addSuppressed" &&
                                    it.getParameterTypes().size == 1 &&
                                    it.getParameterTypes()[0] == Throwable::class.java
                        }
    }
}
