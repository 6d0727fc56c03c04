/*
 * Orders topics by ascending id. Comparing any element that is not a Topic throws
 * ClassCastException at the cast.
 */
package unnamed

import java.util.Comparator
import pl.lordarex.ujk.tom.model.entities.Topic

class TopicIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Topic).id, (o2 as Topic).id)
    }
}
