/*
 * A contract for overlay windows that add and remove themselves through a given window manager.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

/** A window floating over other apps. */
public interface FloatWindow {

    void show(Context context, WindowManager windowManager);

    void dismiss(WindowManager windowManager);
}
