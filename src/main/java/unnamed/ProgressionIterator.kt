package unnamed

import java.util.NoSuchElementException

internal abstract class ProgressionIterator : MutableIterator<Any>, IteratorMarker {
    // The last element is handed out once more before the iterator runs dry
    override fun next(): Any {
        // Works only for IntRangeIterator; any other subclass throws ClassCastException here.
        val iterator = this as IntRangeIterator
        val value = iterator.next
        // Equality is exact, so stepping must land on end or values never stop.
        if (value == iterator.end) {
            if (!iterator.inRange) {
                throw NoSuchElementException()
            }
            iterator.inRange = false
        } else {
            iterator.next = iterator.step + value
        }
        return value
    }

    public override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
