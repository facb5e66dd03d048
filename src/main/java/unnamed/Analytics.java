/*
 * track joins its arguments with "|" into one info line under the tag "Analytics", so track("a",
 * "b") logs "a|b". trackWithExtra appends the map's string form as a seventh part, or "null" when
 * there is no map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/** Reports the app's events. No analytics service can be had here, so each event goes to the log. */
public final class Analytics {

    public static void track(String... params) {
        Log.i("Analytics", TextUtils.join("|", params));
    }

    public static void trackWithExtra(String event, String page, String action, String source,
            String type, String label, Map<String, Object> extra) {
        track(event, page, action, source, type, label, String.valueOf(extra));
    }
}
