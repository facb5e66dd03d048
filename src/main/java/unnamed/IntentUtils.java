/*
 * Reads a string extra and turns both a null intent and a missing extra into an empty string, so
 * callers need no null checks.
 */
package unnamed;

import android.content.Intent;

/** Reads intent extras. */
public final class IntentUtils {

    /** The string extra, or "" when the intent has none. */
    public static String getStringExtra(Intent intent, String key) {
        String value = intent == null ? null : intent.getStringExtra(key);
        return value == null ? "" : value;
    }
}
