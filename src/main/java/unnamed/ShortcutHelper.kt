/*
 * Tracks a shortcut launch by the intent's action, or by an empty string when the intent or its
 * action is null.
 */
package unnamed

import android.app.Activity

/** The app's launcher shortcuts. */
object ShortcutHelper {

    /** Reports a start from a launcher shortcut, named by the intent's action. */
    fun handle(activity: Activity) {
        Analytics.track("shortcut_click", activity.intent?.action ?: "")
    }
}
