/*
 * Passes straight through to Toast.makeText and returns the toast unshown, so the caller decides
 * when to call show().
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Makes toasts. */
public final class ToastCompat {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
