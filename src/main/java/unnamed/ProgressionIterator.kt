package unnamed

import java.util.NoSuchElementException

internal abstract class ProgressionIterator : MutableIterator<Any>, IteratorMarker {
    // The last element is handed out once more before the iterator runs dry
    override fun next(): Any {
        // Works only for IntStepIterator; any other subclass throws ClassCastException here.
        val iterator = this as IntStepIterator
        val value = iterator.nextValue
        // Equality is exact, so stepping must land on last or values never stop.
        if (value == iterator.last) {
            if (!iterator.hasMore) {
                throw NoSuchElementException()
            }
            iterator.hasMore = false
        } else {
            iterator.nextValue = iterator.step + value
        }
        return value
    }

    public override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

}
