/*
 * Anything that can hand out an iterator, so it works in a for loop.
 */
package unnamed

interface Sequence<T> {
    operator fun iterator(): Iterator<T>
}
