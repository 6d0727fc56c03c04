package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Checks toTypedArray and toTypedArrayInto against Shifting collections, whose size disagrees with
 * what they iterate. toTypedArray sizes its result by iteration and returns the shared EMPTY when
 * nothing is yielded. toTypedArrayInto fills a large enough array in place and writes null right
 * after the last element, so "x" at index 3 survives. When the array is too small, it makes a new
 * one of the given component type. It throws NullPointerException for null.
 */
class CollectionToArrayTest {

    /** Reports one size and iterates over other elements, as a collection changed meanwhile. */
    private class Shifting(override val size: Int, val items: List<String>) : AbstractCollection<String>() {
        override fun iterator() = items.iterator()
    }

    @Test
    fun toTypedArrayFollowsTheIteratorNotTheSize() {
        assertSame(EMPTY, toTypedArray(emptyList<String>()))
        assertSame(EMPTY, toTypedArray(Shifting(2, emptyList())))
        assertArrayEquals(arrayOf("a"), toTypedArray(Shifting(3, listOf("a"))))
        assertArrayEquals(arrayOf("a", "b", "c", "d"), toTypedArray(Shifting(1, listOf("a", "b", "c", "d"))))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun toTypedArrayIntoFillsTheGivenArrayOrMakesOneOfItsType() {
        val large = arrayOf<Any?>("x", "x", "x", "x")
        assertSame(large, toTypedArrayInto(listOf("a", "b"), large))
        assertArrayEquals(arrayOf("a", "b", null, "x"), large)

        val empty = arrayOf<Any?>("x", "x")
        assertSame(empty, toTypedArrayInto(emptyList<String>(), empty))
        assertNull(empty[0])

        val small = arrayOfNulls<String>(1) as Array<Any?>
        val result = toTypedArrayInto(Shifting(2, listOf("a", "b", "c")), small)
        assertEquals(String::class.java, result.javaClass.componentType)
        assertArrayEquals(arrayOf("a", "b", "c"), result)
    }

    @Test(expected = NullPointerException::class)
    fun toTypedArrayIntoRefusesNull() {
        toTypedArrayInto(listOf("a"), null)
    }
}
