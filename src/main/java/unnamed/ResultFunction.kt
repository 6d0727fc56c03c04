/*
 * An interface that adds nothing to ResultHolder. LambdaFunction implements it.
 */
package unnamed

public interface ResultFunction<R> : ResultHolder<R>
