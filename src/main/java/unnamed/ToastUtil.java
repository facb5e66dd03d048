/*
 * Shows a short toast at once: it builds the toast through ToastCompat and then calls show().
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    public static void show(Context context, String text) {
        ToastCompat.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
