package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Checks the text search helpers on both String and StringBuilder. indexOfString clamps its bounds
 * into the text, so -5 to 99 finds "bc" at 1. With its final argument true, it scans backwards
 * from a clamped start and finds 4. Ignoring case lets "bc" match "BC". indexOfChar clamps a
 * negative start to 0. regionMatchesImpl is false for any region running outside either text, yet
 * true for zero length at the end. IndexOfAnyFunction gives the index and needle length at the
 * first matching position, trying needles in list order there, so ("b", "bc") on "abc" gives (1,
 * 1). It gives null when nothing matches.
 */
class TextSearchTest {

    @Test
    fun indexOfStringClampsItsBoundsForwardsAndBackwards() {
        assertEquals(1, "abcabc".indexOfString("bc", -5, 99, false, false))
        assertEquals(4, "abcabc".indexOfString("bc", 99, -3, false, true))
        assertEquals(4, StringBuilder("abcaBC").indexOfString("bc", 2, 6, true, false))
        assertEquals(-1, "abc".indexOfString("x", 0, 3, false, false))
    }

    @Test
    fun indexOfCharScansFromAClampedStart() {
        assertEquals(2, "abcb".indexOfChar('c'))
        assertEquals(1, StringBuilder("aBc").indexOfChar('b', -2, true))
        assertEquals(-1, StringBuilder("abc").indexOfChar('z'))
    }

    @Test
    fun regionMatchesImplRefusesOutOfRangeOffsetsAndMatchesZeroLength() {
        assertTrue("hello".regionMatchesImpl(1, "xELL", 1, 3, true))
        assertFalse("hello".regionMatchesImpl(1, "xELL", 1, 3, false))
        assertFalse("hello".regionMatchesImpl(-1, "he", 0, 2, false))
        assertFalse("hello".regionMatchesImpl(4, "lo", 0, 2, false))
        assertFalse("hello".regionMatchesImpl(0, "he", 1, 2, false))
        assertTrue("hello".regionMatchesImpl(5, "", 0, 0, false))
    }

    @Test
    fun indexOfAnyFindsTheFirstNeedleInListOrder() {
        assertEquals(Pair(3, 2), IndexOfAnyFunction(listOf("ab"), false).invoke("xyzab", 0))
        assertEquals(Pair(3, 2), IndexOfAnyFunction(listOf("ab"), false).invoke(StringBuilder("xyzab"), 1))
        assertEquals(Pair(1, 1), IndexOfAnyFunction(listOf("b", "bc"), false).invoke("abc", 0))
        assertEquals(Pair(1, 2), IndexOfAnyFunction(listOf("BC", "b"), true).invoke(StringBuilder("abc"), -4))
        assertNull(IndexOfAnyFunction(listOf("q", "r"), false).invoke("abc", 0))
        assertNull(IndexOfAnyFunction(listOf("a"), false).invoke("abc", 1))
    }

    @Test
    fun substringTakesAnInclusiveRangeAndLastIndexIsLengthLessOne() {
        assertEquals("cde", SubstringFunction("abcdefg").invoke(IntRange(2, 4)))
        assertEquals(2, "abc".lastIndex)
        assertEquals(-1, "".lastIndex)
    }
}
