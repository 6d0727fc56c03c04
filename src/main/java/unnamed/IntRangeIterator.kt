/*
 * Holds the iteration state for an Int progression, and hasNext simply reports inRange.
 */
package unnamed

internal class IntRangeIterator(start: Int, val end: Int, val step: Int) : ProgressionIterator() {
    var inRange: Boolean    = if (step > 0) start <= end else start >= end
    /**
     * For an empty range such as start 5, end 1, step 1, next is set to end.
     */
    var next: Int           = if (!inRange) this.end else start

    override fun hasNext(): Boolean {
        return inRange
    }
}
