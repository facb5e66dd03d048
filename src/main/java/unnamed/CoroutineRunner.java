/*
 * Builds a coroutine that runs the given block lazily: the constructor only creates it,
 * unintercepted, with this object as both receiver scope and completion, and the block begins
 * through the cancellable start path once the coroutine is started.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class CoroutineRunner extends AbstractCoroutine<Unit> {
    public final Continuation<Unit> coroutine;

    /**
     * 创建协程构建器
     * @param block 协程执行体
     */
    public  CoroutineRunner(
            @NotNull CoroutineContext coroutineContext,
            @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
        // The last argument false creates it inactive, so onStart runs only when start is
        // requested.
        super(coroutineContext, true, false);
        coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(coroutine, this);
    }
}
