package unnamed;

/**
 * kotlin.jvm.functions.Function2 under the name this package's coroutine code uses. A coroutine
 * body is called with the continuation the Kotlin runtime made, a kotlin.coroutines.Continuation,
 * so a body declares that parameter as Object or as kotlin.coroutines.Continuation.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {}
