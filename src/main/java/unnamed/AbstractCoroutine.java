package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's AbstractCoroutine for coroutines that start their own body. Made inactive, it starts
 * when kotlinx starts it (start(), join()): kotlinx calls onStart once, which calls startCoroutine.
 */
public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit>
        implements ContinuationScope {

    /** The coroutine becomes a child of the Job in parentContext, if any. */
    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /** Starts the coroutine's body. */
    public abstract void startCoroutine();

    @Override
    protected void onStart() {
        startCoroutine();
    }
}
