/*
 * Runs the main screen's guide with the ad experiment turned on and checks each stage of the ad
 * flow. It advances Robolectric's looper clock and watches the loading text and how many ad views
 * each container holds. It checks the feed ad, the splash-position ad, the reward ad, the banner
 * and the end of the guide. A second test makes every load fail and checks that the guide and
 * countdown close. A third drives a presenter directly to check that a red packet opens only after
 * its interstitial.
 */
package com.renrilin.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.MainTabPresenter;

@RunWith(RobolectricTestRunner.class)
public class MainAdFlowTest {

    @Before
    public void guideWithAds() {
        // Every test here relies on this experiment flag; reset() turns it off again and clears
        // failLoads so other test classes are unaffected.
        SPStaticUtils.put("experiment_guide_ad", true);
    }

    @After
    public void reset() {
        SPStaticUtils.put("experiment_guide_ad", false);
        XYAdHandler.failLoads = false;
    }

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper in small steps until the condition holds, for at most 20 s of its time. */
    private static void advanceUntil(BooleanSupplier condition) {
        // The final assert turns a timeout into a test failure instead of returning quietly.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            advance(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static int ads(MainActivity activity, int containerId) {
        // Counts the children of a container, used here as the number of ad views placed in it;
        // the cast assumes the id names a ViewGroup.
        return ((ViewGroup) activity.findViewById(containerId)).getChildCount();
    }

    @Test
    public void guideAdFlowRunsToTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView loading = activity.findViewById(R.id.tv_loading);
        View guide = activity.findViewById(R.id.guide_view);
        // 10 ms lets the feed ad's load, queued at start, run and place its view.
        advance(10);
        assertEquals(1, ads(activity, R.id.guide_ad_container));          // the feed shows
        // The loading text steps through percentages as the countdown runs. By 30 % the feed has
        // been taken out of the guide container.
        advanceUntil(() -> loading.getText().toString().equals("Loading 30%"));
        assertEquals(0, ads(activity, R.id.guide_ad_container));
        assertEquals(View.GONE, activity.findViewById(R.id.v_mask).getVisibility());
        // Counted with the activity's own layout as the first child of content, so 2 means one ad
        // was added on top.
        assertEquals(2, ads(activity, android.R.id.content));             // the splash-position ad
        advanceUntil(() -> loading.getText().toString().equals("Loading 80%"));
        // By 80 % the reward ad's container has been made visible and holds the ad.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_container).getVisibility());
        assertEquals(1, ads(activity, R.id.ad_container));                // the reward ad
        advanceUntil(() -> ads(activity, R.id.guide_ad_container) == 1);  // the banner, once resumed
        assertEquals(View.VISIBLE, guide.getVisibility());
        advanceUntil(() -> guide.getVisibility() == View.GONE);           // the flow finishes
    }

    @Test
    public void failedLoadsEndTheGuideAndHideTheCountdown() {
        // Set before building so every load the screen makes fails from the very first.
        XYAdHandler.failLoads = true;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(10);
        assertEquals(0, ads(activity, R.id.guide_ad_container));
        assertEquals(View.GONE, activity.findViewById(R.id.guide_view).getVisibility()); // the banner failed
        advance(2000);                                                    // the countdown runs on, to 40 %
        assertEquals(View.GONE, activity.findViewById(R.id.tv_loading).getVisibility());
    }

    @Test
    public void redPacketOpensAfterTheInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.guide_ad_container);
        // A separate presenter on the same activity, passed in both constructor slots, so the test
        // controls which ads it has loaded.
        MainTabPresenter presenter = new MainTabPresenter(activity, activity);
        // Preloads an interstitial into the container so handleRedPacket has one to show first.
        presenter.initInterstitialAd(container);
        advance(10);
        DoubleRedPackageBean bean = new DoubleRedPackageBean();
        // Records the current child count so the interstitial's view can be told apart from ads
        // already shown.
        int shown = container.getChildCount();
        presenter.handleRedPacket(bean);
        assertEquals(shown + 1, container.getChildCount());               // the interstitial first
        // Then the red-packet page, whose route is a hidden string, "", which ARouter refuses.
        assertThrows(RuntimeException.class, () -> advance(XYAdHandler.SHOW_MILLIS));

        MainTabPresenter noInterstitial = new MainTabPresenter(activity, activity);
        bean.setClose(true);
        noInterstitial.handleRedPacket(bean);                              // a closed one opens nothing
        bean.setClose(false);
        // Without a preloaded interstitial the page opens at once, so the same exception comes
        // straight from handleRedPacket.
        assertThrows(RuntimeException.class, () -> noInterstitial.handleRedPacket(bean));
    }
}
