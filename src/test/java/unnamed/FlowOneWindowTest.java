/*
 * Shows FlowOneWindow through the activity's WindowManager and checks its number. One added view
 * holds tv_num with a value from 5 to 20, and a tap hides it. After five minutes of looper time it
 * is shown again in that range, and dismiss removes the view. Robolectric's
 * ShadowWindowManagerImpl lists the views added through the manager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrilin.stepaward.business.R;
import com.renrilin.stepaward.business.flow.FlowOneWindow;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class FlowOneWindowTest {

    @Test
    public void numberHidesOnTapAndComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowManager windowManager = activity.getWindowManager();
        // The activity may already hold views of its own, so the count taken before show is the
        // index of the window's view.
        int before = views(windowManager).size();
        FlowOneWindow window = new FlowOneWindow();

        window.show(activity, windowManager);
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = views(windowManager);
        assertEquals(before + 1, views.size());
        TextView number = views.get(before).findViewById(R.id.tv_num);
        assertNumber(number);

        // A down and an up at the same point 50 ms apart make a short tap with no movement.
        number.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        number.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(View.GONE, number.getVisibility());
        // The number is expected back within five minutes of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertNumber(number);

        window.dismiss(windowManager);
        assertEquals(before, views(windowManager).size());
    }

    private static List<View> views(WindowManager windowManager) {
        // Shadow.extract gets Robolectric's shadow of the window manager; getViews lists the views
        // added and not yet removed, in order.
        return ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
    }

    private static void assertNumber(TextView number) {
        assertEquals(View.VISIBLE, number.getVisibility());
        // parseInt throws on text that is not a plain integer, which fails the test as well.
        int n = Integer.parseInt(number.getText().toString());
        assertTrue(n >= 5 && n <= 20);
    }
}
