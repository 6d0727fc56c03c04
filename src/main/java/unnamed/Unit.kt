/*
 * A single object whose only member renders it as "kotlin.Unit".
 */
package unnamed

object Unit {
    override fun toString() = "kotlin.Unit"
}
