/*
 * Renders a lambda's function type as text from its generic interface; factory is this object
 * itself.
 */
package unnamed

import java.lang.reflect.ParameterizedType

object ReflectionSupport {
    val factory = this

    /**
     * The lambda's function type as text, e.g. (java.lang.CharSequence) -> java.lang.String.
     */
    fun renderLambdaToString(lambda: LambdaFunction<*>): String {
        // The last type argument becomes the return type and the rest the parameters; first throws
        // if no interface matches.
        val type = lambda.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
                .first { ResultHolder::class.java.isAssignableFrom(it.rawType as Class<*>) }
        val names = type.actualTypeArguments.map { it.typeName }
        return names.dropLast(1).joinToString(", ", "(", ")") + " -> " + names.last()
    }
}
