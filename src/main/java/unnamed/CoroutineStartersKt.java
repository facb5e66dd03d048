package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Starts coroutines made through the Kotlin runtime's intrinsics. */
public final class CoroutineStartersKt {

    /**
     * Starts a created coroutine by resuming it with Unit. When dispatching throws, completion (the
     * coroutine's own) is resumed with the failure, and the exception is thrown on.
     */
    public static void start(Continuation<Unit> continuation, Continuation<?> completion) {
        try {
            // On the JVM a successful Result is its value itself.
            continuation.resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
