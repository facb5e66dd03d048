package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Creates and starts coroutines through the Kotlin runtime's intrinsics. */
public final class CoroutineStartersKt {

    /**
     * Gives a coroutine made by createCoroutineUnintercepted under this package's name, intercepted:
     * resuming it runs the body on its context's dispatcher.
     */
    public static Continuation<Unit> intercepted(kotlin.coroutines.Continuation<kotlin.Unit> created) {
        kotlin.coroutines.Continuation<kotlin.Unit> target = IntrinsicsKt.intercepted(created);
        return new Continuation<Unit>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }

    /**
     * Starts a created coroutine by resuming it with Unit. When dispatching throws, completion (the
     * coroutine's own) is resumed with the failure, and the exception is thrown on.
     */
    public static void start(Continuation<Unit> continuation, kotlin.coroutines.Continuation<?> completion) {
        try {
            // On the JVM a successful Result is its value itself.
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
}
