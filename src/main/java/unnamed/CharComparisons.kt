/*
 * Forwards character and string-region comparisons, with optional case folding, to the Kotlin
 * standard library.
 */
package unnamed

object CharComparisons {
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    fun regionMatches(string: String, thisOffset: Int, other: String, otherOffset: Int, length: Int,
                      ignoreCase: Boolean): Boolean =
            string.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
