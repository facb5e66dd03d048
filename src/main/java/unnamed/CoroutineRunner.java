package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CoroutineRunner extends AbstractCoroutine {
    public final Continuation<Unit> coroutine;

    /**
     * 创建协程构建器
     * @param block 协程执行体
     */
    public  CoroutineRunner(
            @NotNull CoroutineContext coroutineContext,
            @NotNull Function2<? super ContinuationScope, ? super Continuation<? super Unit>, ?> block) {
        super(coroutineContext, false);
        coroutine = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, this, this));
    }

    @Override
    public void startCoroutine() {
        CoroutineStartersKt.start(coroutine, this);
    }
}
