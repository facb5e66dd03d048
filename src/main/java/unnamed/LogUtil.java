package unnamed;

/** Logging shorthands. */
public final class LogUtil {

    /** Logs a warning; the same as {@link Log#w}. */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
