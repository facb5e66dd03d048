/*
 * Keeps one shared request helper per process, created lazily with double-checked locking around
 * an ApiClient built from the application context. fetchData asks that client for config and
 * relays the outcome to the caller's ConfigCallback: a response goes through unchanged, and a
 * failure becomes its message text.
 */
package unnamed;

import android.content.Context;

public class RequestManager {

    /**
     * Volatile ensures that a thread reading this outside the lock sees a fully constructed
     * object.
     */
    public static volatile RequestManager instance;
    public final ApiClient requestClient;

    public RequestManager(Context context) {
        // Keeps only the application context, so the client does not hold on to the caller's
        // context.
        this.requestClient = new ApiClient(context.getApplicationContext());
    }

    public static RequestManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (RequestManager.class) {
                    // Checked again because another thread may have created the instance while
                    // this one waited for the lock.
                    if (instance == null) {
                        // Only the first call's context is used; contexts passed on later calls
                        // are ignored.
                        instance = new RequestManager(context);
                    }
                }
            }
            return instance;
        } finally {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1727329901599L) {
                System.out.println(elapsedTime + "ms)");
            }
        }
    }

    public void fetchData(ConfigCallback<ApiResponse> listener) {
        long startTime = System.currentTimeMillis();
        requestClient.requestConfig(response -> {
                listener.onSuccess(response);
        }, error -> {
            long startTime2 = System.currentTimeMillis();
            // The caller receives only the error's message text, not the error object.
            listener.onFail(error.getMessage());
            long endTime2 = System.currentTimeMillis();
            long elapsedTime2 = endTime2 - startTime2;
            if (elapsedTime2 > 1727329901599L) {
                System.out.println(elapsedTime2 + "ms)");
            }
        });
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1727329901599L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
