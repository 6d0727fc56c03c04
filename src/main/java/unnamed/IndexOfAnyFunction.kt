/*
 * Finds the earliest index in a sequence where any listed string begins, and returns that index
 * with the matched string's length, or null when nothing matches.
 */
package unnamed

class IndexOfAnyFunction(
        val strings: List<String>,
        val ignoreCase: Boolean
): LambdaFunction<Pair<Int, Int>?>(2), BinaryFunction<CharSequence, Int, Pair<Int, Int>?> {
    fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // A single case-sensitive string uses a direct search instead of the per-index loop over
        // the list.
        if (!ignoreCase && strings.size == 1) {
            val string = strings.single()
            val index =
                if (sequence !is String) {
                    sequence.indexOfString(string, startIndex, sequence.length, false, false)
                } else {
                    sequence.indexOf(string, startIndex)
                }

            return if (index < 0) null else Pair(index, string.length)
        }

        val indices: kotlin.ranges.IntProgression
        if (startIndex < 0) {
            // A negative start is clamped to 0, and the range runs up to the length inclusive.
            indices = 0..sequence.length
        } else {
            indices = startIndex..sequence.length
        }

        if (sequence is String) {
            for (index in indices) {
                // At each index the strings are tried in list order, so ["a", "ab"] on "xab" gives
                // (1, 1), not (1, 2).
                val matchingString = strings.firstOrNull { CharComparisons.regionMatches(it, 0, sequence, index, it.length, ignoreCase) }
                if (matchingString != null) {
                    return Pair(index, matchingString.length)
                }
            }
        } else {
            for (index in indices) {
                val matchingString = strings.firstOrNull { it.regionMatchesImpl(0, sequence, index, it.length, ignoreCase) }
                if (matchingString != null) {
                    return Pair(index, matchingString.length)
                }
            }
        }

        return null
    }
}
