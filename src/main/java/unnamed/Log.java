package unnamed;

/** Forwards to android.util.Log. */
public final class Log {

    public static int w(String tag, String message) {
        return android.util.Log.w(tag, message);
    }
}
