/*
 * One-argument callable with a result, invoked with function-call syntax.
 */
package unnamed

public interface SingleArgFunction<in P1, out R> : ResultHolder<R> {
    public operator fun invoke(p1: P1): R
}
