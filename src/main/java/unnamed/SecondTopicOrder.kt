/*
 * Rearranges a topic list into a second fixed 14-element sequence by position. An input with fewer
 * than 14 entries makes call throw IndexOutOfBoundsException.
 */
package unnamed

import java.util.concurrent.Callable
import pl.lordarex.ujk.tom.model.entities.Topic

class SecondTopicOrder(private val items: List<Topic>) : Callable<List<Topic>> {
    override fun call(): List<Topic>? {
        val enumeratedItems = arrayListOf<Topic>()
        with(enumeratedItems) {
            add(items[0])
            add(items[1])
            add(items[2])
            add(items[3])
            add(items[5])
            add(items[13])
            add(items[6])
            add(items[8])
            add(items[9])
            add(items[7])
            add(items[10])
            add(items[4])
            add(items[11])
            add(items[12])
        }
        return enumeratedItems
    }
}
