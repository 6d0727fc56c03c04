/*
 * Inclusive range of ints with step 1. A range whose first exceeds last is empty, and all empty
 * ranges are equal and hash to -1.
 */
package unnamed

class IntRange (first: Int, last: Int) : IntProgression(first, last, 1), OrderedItem<Int> {

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean = other is IntRange && (isEmpty() && other.isEmpty() ||
            (first == other.first) &&
            last == other.last)

    /**
     * For a non-empty range, 2..5 hashes to 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int = if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
