/*
 * Lazily maps another Sequence. Each call to iterator wraps a new source iterator, and the
 * transformer runs on an element only when next is called. The sequence ends when the source ends.
 */
package unnamed

class TransformingSequence<T, R> (private val sequence: Sequence<T>,
                                  private val transformer: SingleArgFunction<T, R>) : Sequence<R> {

    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            private val sourceIterator: Iterator<T> = this@TransformingSequence.sequence.iterator()

            override fun next(): R {
                return this@TransformingSequence.transformer.invoke(sourceIterator.next())
            }

            override fun hasNext(): Boolean {
                return sourceIterator.hasNext()
            }
        }
    }
}
