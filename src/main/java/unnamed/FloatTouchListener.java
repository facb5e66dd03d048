/*
 * Drags a floating window by rewriting its layout params on each move, and treats a gesture that
 * never passes the touch slop as a click. The finger and window positions saved on down are read
 * by the later move and up events of the same gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Moves a floating window with the finger; a tap without moving is a click. */
public class FloatTouchListener implements View.OnTouchListener {
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;
    private final Function0<Unit> onClick;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public FloatTouchListener(WindowManager.LayoutParams layoutParams, WindowManager windowManager,
            Function0<Unit> onClick) {
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.onClick = onClick;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // The window's start is kept so that each move sets an absolute position from the
                // total finger offset, not a running sum of steps.
                startX = layoutParams.x;
                startY = layoutParams.y;
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                // Example: with a slop of 8 px, an offset of (5, 5) is about 7.07 and stays a tap,
                // while (6, 6) is about 8.49 and starts a drag that lasts until the next down.
                if (!moved && Math.hypot(dx, dy) > slop) {
                    moved = true;
                }
                if (moved) {
                    layoutParams.x = startX + (int) dx;
                    layoutParams.y = startY + (int) dy;
                    windowManager.updateViewLayout(v, layoutParams);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onClick.invoke();
                }
                return true;
            default:
                // Cancel and other actions are not consumed and never trigger a click.
                return false;
        }
    }
}
