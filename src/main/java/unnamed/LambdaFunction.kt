/*
 * Base for serializable function objects whose toString text comes from the lambda renderer of
 * ReflectionSupport.factory.
 */
package unnamed

import java.io.Serializable

abstract class LambdaFunction<R>(arity: Int) : ResultFunction<R>, Serializable {
    override fun toString(): String {
        val s: String = ReflectionSupport.factory.renderLambdaToString(this)
        return s
    }
}
