package unnamed

/**
 * Evaluates to -1 for an empty sequence.
 */
val CharSequence.lastIndex: Int
    get() = this.length - 1

/**
 * Returns `true` if this [CharSequence] matches another sequence [other] in the range specified by [startIndex] and [length] indices.
 *
 * @param startIndex the start index in this sequence from which matching is applied.
 * @param other the sequence of chars to be matched against this sequence for a length of [length].
 * @param sequenceOffset the start offset in [other] from which elements are compared.
 * @param length the number of elements compared.
 *
 * @return `true` if the region of [other] starting at [sequenceOffset] matches this char sequence at [startIndex]; `false` otherwise.
 */
fun CharSequence.regionMatchesImpl(
        startIndex: Int,
        other: CharSequence,
        sequenceOffset: Int,
        length: Int,
        ignoreCase: Boolean
): Boolean {
    // Out-of-range offsets return false instead of throwing. A zero length with valid offsets
    // matches.
    if (sequenceOffset < 0 || startIndex < 0
            || startIndex > (this.length - length) || sequenceOffset > (other.length - length))
        return false

    for (i in 0..length - 1) {
        if (!CharComparisons.charsEqual(this[startIndex + i], other[sequenceOffset + i], ignoreCase))
            return false
    }

    return true
}

// Index of [string] in this sequence, walking backwards when [last] is set; -1 if not found.
fun CharSequence.indexOfString(
        string: CharSequence,
        startIndex: Int,
        endIndex: Int,
        ignoreCase: Boolean,
        last: Boolean
): Int {
    // The forward range is clamped to [0, length]. For example, with length 5, start -2 and end 9,
    // it gives 0..5. The backward range starts at most at lastIndex and stops at endIndex, floored
    // at 0.
    val indices = if (!last)
        startIndex.coerceAtLeast(0)..endIndex.coerceAtMost(length)
    else
        startIndex.coerceAtMost(lastIndex) downTo endIndex.coerceAtLeast(0)

    // Two Strings go through CharComparisons.regionMatches; any other pairing is compared char by
    // char.
    if (this is String && string is String) {
        for (index in indices) {
            if (CharComparisons.regionMatches(string, 0, this, index, string.length, ignoreCase)) {
                return index
            }
        }
    } else {
        for (index in indices) {
            if (string.regionMatchesImpl(0, this, index, string.length, ignoreCase)) {
                return index
            }
        }
    }

    return -1
}

fun CharSequence.indexOfChar(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int {
    // Only case-sensitive String searches use String.indexOf. Others scan from the clamped start
    // to lastIndex.
    if (!ignoreCase && this is String)
        return (this as String).indexOf(char, startIndex)

    val indexRange = startIndex.coerceAtLeast(0)..lastIndex
    for (index in indexRange) {
        if (CharComparisons.charsEqual(char, this[index], ignoreCase))
            return index
    }

    return -1
}
