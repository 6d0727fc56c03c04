package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Checks IntRange equality and IntRangeIterator stepping. Empty ranges such as 1..0, 5..2 and 9..3
 * all equal each other and IntRange.EMPTY and hash to -1. Non-empty ranges compare by both ends.
 * The iterator steps from its first value up to and including the last, so (1, 7, 3) gives 1, 4,
 * 7. A step pointing away, as in (5, 1, 1), yields nothing, and next then throws. remove is
 * unsupported.
 */
class RangesTest {

    @Test
    fun emptyRangesEqualEachOtherAndHashToMinusOne() {
        assertEquals(IntRange(1, 0), IntRange(5, 2))
        assertEquals(IntRange.EMPTY, IntRange(9, 3))
        assertTrue(IntRange.EMPTY.isEmpty())
        assertEquals(-1, IntRange(5, 2).hashCode())
        assertNotEquals(IntRange(1, 3), IntRange(1, 4))
        assertEquals(IntRange(1, 3).hashCode(), IntRange(1, 3).hashCode())
        assertEquals("2..7", IntRange(2, 7).toString())
    }

    @Test
    fun iteratorStepsToItsEndAndStops() {
        val values = mutableListOf<Any>()
        val iterator = IntRangeIterator(1, 7, 3)
        while (iterator.hasNext()) values.add(iterator.next())
        assertEquals(listOf(1, 4, 7), values)
        val down = IntRangeIterator(3, 1, -1)
        assertEquals(listOf<Any>(3, 2, 1), listOf(down.next(), down.next(), down.next()))
        assertFalse(down.hasNext())
    }

    @Test(expected = NoSuchElementException::class)
    fun iteratorWhoseStepPointsAwayIsEmpty() {
        val iterator = IntRangeIterator(5, 1, 1)
        assertFalse(iterator.hasNext())
        iterator.next()
    }

    @Test(expected = UnsupportedOperationException::class)
    fun iteratorRefusesRemove() {
        IntRangeIterator(1, 2, 1).remove()
    }
}
