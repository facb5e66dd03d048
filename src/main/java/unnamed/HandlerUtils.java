/*
 * Posts runnables with a delay to a handler on the main looper, which is created when the class
 * loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
