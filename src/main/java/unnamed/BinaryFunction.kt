/*
 * Two-argument function type that adds no members beyond ResultHolder.
 */
package unnamed

public interface BinaryFunction<in P1, in P2, out R> : ResultHolder<R>
