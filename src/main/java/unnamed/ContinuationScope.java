package unnamed;

/** kotlinx.coroutines.CoroutineScope under the name this package's coroutine code uses. */
public interface ContinuationScope extends kotlinx.coroutines.CoroutineScope {}
