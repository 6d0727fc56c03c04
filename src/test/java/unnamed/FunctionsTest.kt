package unnamed

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks TransformingSequence, some toString texts and the two exception suppressors. The recorded
 * calls show that the function runs only when next is called, and that each iterator starts its
 * own pass over the source. So one first.next() plus a full second pass gives calls 1, 1, 2, 3.
 * Both ReflectiveExceptionSuppressor and DirectExceptionSuppressor leave the added exception as
 * the cause's only suppressed entry.
 */
class FunctionsTest {

    @Test
    fun transformingSequenceIsLazyAndMakesAFreshPassPerIterator() {
        val calls = mutableListOf<Int>()
        val source = object : Sequence<Int> {
            override fun iterator() = listOf(1, 2, 3).iterator()
        }
        val doubled = TransformingSequence(source, object : SingleArgFunction<Int, Int> {
            override fun invoke(p1: Int): Int {
                calls.add(p1)
                return p1 * 2
            }
        })
        val first = doubled.iterator()
        assertEquals(emptyList<Int>(), calls)
        assertEquals(2, first.next())
        assertEquals(listOf(2, 4, 6), doubled.iterator().asSequence().toList())
        assertEquals(listOf(1, 1, 2, 3), calls)
    }

    @Test
    fun textsOfLambdasPairsAndUnit() {
        assertEquals("(unnamed.IntRange) -> java.lang.String", SubstringFunction("abc").toString())
        assertEquals("(1, a)", Pair(1, "a").toString())
        assertEquals("kotlin.Unit", Unit.toString())
    }

    @Test
    fun bothSuppressorsAddTheSuppressedException() {
        for (suppressor in listOf(ReflectiveExceptionSuppressor(), DirectExceptionSuppressor())) {
            val cause = IllegalStateException("cause")
            val suppressed = RuntimeException("suppressed")
            suppressor.addSuppressed(cause, suppressed)
            assertArrayEquals(arrayOf<Throwable>(suppressed), cause.suppressed)
        }
    }
}
