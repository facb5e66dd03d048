/*
 * Runs AdManager.show on Robolectric's main looper, with XYAdHandler supplying the ad. A first
 * show is expected to put a transition view into the activity's content. Once 2 s of looper time
 * pass, the ad should appear over it, and when the ad closes both views should go and the dismiss
 * callback should run once. A second show, with every load made to fail, must show a toast, add no
 * view and still call the callback. ApiServer and the api.base.url property point the app's
 * requests at a loopback server that answers from a temp folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import apiserver.ApiServer;

import com.xiang.yun.component.beans.VideoAdTransitionBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void transitionShowsAdThenClears() throws Exception {
        // The folder's float-config.json is what the server answers at /api/float-config: code 0
        // and an empty data object.
        File data = Files.createTempDirectory("api").toFile();
        Files.writeString(new File(data, "float-config.json").toPath(), "{\"code\":0,\"msg\":\"\",\"data\":{}}");
        ApiServer server = new ApiServer(data);
        System.setProperty("api.base.url", server.baseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        VideoAdTransitionBean bean = new VideoAdTransitionBean();
        bean.setAdId("transition");
        // An array, so the lambda can count calls; the count must be 1 after the first show and 2
        // after the second.
        int[] dismissed = new int[1];
        AdManager manager = AdManager.getInstance();

        manager.show(activity, bean, () -> dismissed[0]++);
        assertEquals(1, content.getChildCount()); // the transition
        // idleFor moves the looper clock on by 2000 ms and runs what falls due, including the load
        // XYAdHandler posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, content.getChildCount()); // the ad over it
        // SHOW_MILLIS plus a 100 ms margin runs XYAdHandler's delayed close, which removes the ad
        // view; the transition is expected to be gone by then too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(XYAdHandler.SHOW_MILLIS + 100));
        assertEquals(0, content.getChildCount());
        assertEquals(1, dismissed[0]);

        // failLoads is static, so the finally block resets it; left on, later tests in the same
        // JVM would get only failed loads.
        XYAdHandler.failLoads = true;
        try {
            manager.lastShowTime = 0; // past the 2 s guard
            manager.show(activity, bean, () -> dismissed[0]++);
            // A plain idle runs the posted load, which fails at once, so no looper time needs to
            // pass.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(0, content.getChildCount());
            assertEquals(2, dismissed[0]);
        } finally {
            XYAdHandler.failLoads = false;
            server.stop();
        }
    }
}
