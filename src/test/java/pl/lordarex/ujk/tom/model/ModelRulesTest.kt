/*
 * Checks model rules without Android: which fields Topic and Religion equality uses,
 * Religions.fromId lookups and refusals, and the two fixed topic orders. The tests build fourteen
 * plain topics with ids 1 to 14 and compare id lists. A change to equality, the known ids or any
 * order position therefore shows up as a mismatch.
 */
package pl.lordarex.ujk.tom.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import pl.lordarex.ujk.tom.model.entities.Highlight
import pl.lordarex.ujk.tom.model.entities.Religion
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.model.entities.Topic
import unnamed.FirstTopicOrder
import unnamed.SecondTopicOrder
import unnamed.TopicIdComparator

class ModelRulesTest {

    private val topics = (1..14).map { Topic(it, "topic $it", "short $it", "long $it") }

    @Test
    fun topicsAndReligionsIgnoreTopicTextsAndFlags() {
        // Same id and title but other texts and flags, so it is still equal with the same hash,
        // while a changed title is not equal.
        val other = Topic(3, "topic 3", "other", "").apply { isExpanded = true; animate = true }
        assertEquals(topics[2], other)
        assertEquals(topics[2].hashCode(), other.hashCode())
        assertNotEquals(topics[2], Topic(3, "renamed", "short 3", "long 3"))
        assertEquals(Religion(1, "a", listOf(Highlight("h")), listOf(topics[2]), "d"),
                Religion(1, "a", listOf(Highlight("h")), listOf(other), "d"))
        assertNotEquals(Religion(1, "a", listOf(Highlight("h")), topics, "d"),
                Religion(1, "a", listOf(Highlight("other")), topics, "d"))
    }

    @Test
    fun religionsFromIdKnowsEveryIdAndRefusesTheOthers() {
        for (religion in Religions.values()) assertEquals(religion, Religions.fromId(religion.id))
        // The test treats 0 and 5 as unknown ids, and fromId must throw a RuntimeException for
        // each.
        for (id in listOf(0, 5)) {
            try {
                Religions.fromId(id)
                fail("id $id")
            } catch (expected: RuntimeException) {
            }
        }
    }

    @Test
    fun topicOrders() {
        assertEquals((1..14).toList(), topics.shuffled().sortedWith(TopicIdComparator<Topic>()).map { it.id })
        // Each order places all fourteen ids exactly once in a fixed arrangement; for example,
        // FirstTopicOrder puts id 10 second.
        assertEquals(listOf(1, 10, 12, 14, 2, 11, 3, 4, 5, 6, 7, 9, 8, 13), FirstTopicOrder(topics).call()!!.map { it.id })
        assertEquals(listOf(1, 2, 3, 4, 6, 14, 7, 9, 10, 8, 11, 5, 12, 13), SecondTopicOrder(topics).call()!!.map { it.id })
        // With only thirteen topics, both orders index past the end and must throw
        // IndexOutOfBoundsException.
        for (order in listOf(FirstTopicOrder(topics.take(13)), SecondTopicOrder(topics.take(13)))) {
            try {
                order.call()
                fail()
            } catch (expected: IndexOutOfBoundsException) {
            }
        }
    }
}
