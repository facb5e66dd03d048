/*
 * Builds the layout params that every floating window starts from and gives the right-edge
 * spacing; FloatTouchListener then moves windows by changing x and y.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;

/** Layout of the floating windows. */
public final class FloatWindowHelper {

    /** A small wrap-content window over other apps, placed from the top start corner. */
    public static WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY came with API 26; older systems use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so key input goes to the window behind.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Top-start gravity makes x and y offsets from that corner, which the drag code adds to.
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    /** Space between a window and the right edge of the screen, in px. */
    public static int getRightMargin() {
        // Example: at a density of 3.0 this is 48 px.
        return SizeUtils.dp2px(16);
    }
}
