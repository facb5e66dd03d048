/*
 * Stores a boolean flag under key in the default preferences via SPStaticUtils.
 */
package unnamed;

import com.blankj.utilcode.util.SPStaticUtils;

/** Records flags of the app's events in the app's preferences. */
public final class EventTracker {

    public static void put(String key, boolean value) {
        SPStaticUtils.put(key, value);
    }
}
