/*
 * Maps notification taps to analytics events. Plain and tagged taps share one event name, action
 * taps use another, and the ids are passed along as given.
 */
package unnamed;

/** Reports the taps on the app's notifications. */
public final class NotificationUtil {

    /** A tap on the notification with the given id. */
    public static void handleClick(String id) {
        Analytics.track("notification_click", id);
    }

    /** A tap on an action of the notification with the given tag. */
    public static void handleTagged(String tag, String action) {
        Analytics.track("notification_click", tag, action);
    }

    /** A tap on an action of the given type. */
    public static void handleAction(String type, String action) {
        Analytics.track("notification_action", type, action);
    }
}
