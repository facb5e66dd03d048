package unnamed;

/** kotlin.coroutines.Continuation under the name this package's coroutine code uses. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {}
