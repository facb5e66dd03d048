/*
 * Sends work to the main looper through HandlerUtils or to a shared cached thread pool.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on the main thread or on a background worker. */
public final class MainThreadRunner {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public static void runOnMainThread(Runnable runnable) {
        // A zero delay still posts, so a call made on the main thread runs later, not inline.
        HandlerUtils.postDelayed(runnable, 0);
    }

    public static void runOnWorkerThread(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
