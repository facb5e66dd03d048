/*
 * Starts MainActivity first when asked, then hands the page to ARouter only if it looks like a
 * route; anything else is logged and dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renrilin.stepaward.module.main.MainActivity;

/** Opens the app's pages by their route. */
public final class PageRouter {
    private static final String TAG = "PageRouter";

    /**
     * Opens the page through ARouter when it is a route ("/group/name"). When withMain is set the
     * main screen opens first, so that going back from the page lands there.
     */
    public static void open(Activity activity, String page, boolean withMain) {
        if (withMain) {
            // This runs even when the page is not a route.
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        if (isRoute(page)) {
            ARouter.getInstance().build(page).navigation(activity);
        } else {
            Log.w(TAG, "not a route: " + page);
        }
    }

    private static boolean isRoute(String page) {
        // Needs a leading slash and a second slash past index 1: "/main/home" passes, while
        // "/home" and "//x" fail.
        return page != null && page.startsWith("/") && page.indexOf('/', 1) > 1;
    }
}
