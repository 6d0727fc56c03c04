/*
 * Empty when first lies beyond last in the step's direction.
 */
package unnamed

open class IntProgression(val first: Int, val last: Int, val step: Int) {
    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
