/*
 * Exercises LaunchAdOutActivity under Robolectric. It covers the notifications it posts, the two
 * startup ads shown one after another, the fallback when ad loads fail, and the route through
 * LaunchActivity when offline. It also covers the looping animation, the launch broadcast and
 * preference marks, analytics logging and back-key handling. Each test starts from cleared
 * preferences and launches through launch(), which builds the activity to resumed and runs work
 * already due. Steps that depend on time are then driven by runFor, which moves the looper clock
 * forward. XYAdHandler.failLoads is a static switch shared with the ad handler, so it is reset
 * after each test.
 */
package com.renrilin.stepaward.module.lauch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.view.StartupView;
import com.renrilin.stepaward.module.notify.HwNotification;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.xiang.yun.major.adcore.core.XYAdHandler;
import com.youbale.stepcounter.step.StepCounter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.libpag.PAGView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.KeyPrefix;
import unnamed.TimeThresholds;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdOutActivityTest {

    @Before
    public void setUp() {
        // Clears saved preferences so each test starts without the marks the activity writes.
        SPStaticUtils.clear();
    }

    @After
    public void tearDown() {
        // Reset after the test rather than before it, so a failing test still leaves the switch
        // off for the next one.
        XYAdHandler.failLoads = false;
    }

    private static LaunchAdOutActivity launch(Intent intent) {
        LaunchAdOutActivity activity = Robolectric.buildActivity(LaunchAdOutActivity.class, intent).setup().get();
        // Runs messages posted during the lifecycle callbacks that are already due, without moving
        // the clock.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** An intent with an extra under the hidden key "". */
    private static Intent withExtra() {
        return new Intent().putExtra("", "");
    }

    private static void runFor(long millis) {
        // idleFor moves the looper clock forward and runs every task due within that span in
        // order, so delayed ad steps fire as they would in real time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent assertStarted(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the oldest recorded start, so each call uses one up; a
        // second call for the same start returns null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Notification notification(Activity activity, int id) {
        // Returns null when nothing was posted under this id.
        return shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void showsBothAdsThenOpensMainScreen() {
        LaunchAdOutActivity activity = launch(new Intent());
        Notification steps = notification(activity, StepNotification.NOTIFICATION_ID);
        // The expected text is built from the same step count the activity read, so the check does
        // not depend on how many steps the counter reports.
        int today = StepCounter.getInstance(activity).getTodayStep();
        assertEquals(activity.getString(R.string.step_notification_text, today),
                String.valueOf(steps.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // With no manufacturer set, the second notification is never posted.
        assertNull(notification(activity, HwNotification.NOTIFICATION_ID));
        assertEquals(StartupView.STATE_SHOWN, activity.firstStartupView.getCurrentState());

        // After one ad's display time, the first ad view is gone and the second is shown. Nothing
        // has been started yet, which proves the main screen waits for both ads.
        runFor(XYAdHandler.SHOW_MILLIS);
        assertEquals(View.GONE, activity.firstStartupView.getVisibility());
        assertEquals(StartupView.STATE_SHOWN, activity.secondStartupView.getCurrentState());
        assertNull(shadowOf(activity).getNextStartedActivity());

        runFor(XYAdHandler.SHOW_MILLIS);
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsHuaweiNotificationOnHuawei() {
        // ShadowBuild changes Build.MANUFACTURER for this test only; Robolectric resets it between
        // tests.
        ShadowBuild.setManufacturer("HUAWEI");
        LaunchAdOutActivity activity = launch(new Intent());
        assertNotNull(notification(activity, HwNotification.NOTIFICATION_ID));
    }

    @Test
    public void failedAdsGoStraightToMainScreen() {
        // With every load failing, the main screen starts during launch itself, before any clock
        // time passes.
        XYAdHandler.failLoads = true;
        LaunchAdOutActivity activity = launch(new Intent());
        assertStarted(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineStartOpensMainScreenThroughLaunchActivity() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes getActiveNetworkInfo report no connection, so the activity
        // sees the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LaunchAdOutActivity activity = launch(withExtra());
        Intent next = assertStarted(activity, LaunchActivity.class);
        assertTrue(activity.isFinishing());

        // LaunchActivity is built from the exact intent the first activity started, so the check
        // below shows the extra survives both hops.
        LaunchActivity launchActivity = Robolectric.buildActivity(LaunchActivity.class, next).setup().get();
        assertTrue(assertStarted(launchActivity, MainActivity.class).hasExtra(""));
        assertTrue(launchActivity.isFinishing());
    }

    @Test
    public void loopingAnimationHandsOverToFirstAd() {
        // The loop starts from a boolean extra, but hasEqualExtra needs a String under the same
        // hidden key "", so no real intent has both: this one answers the boolean read with true.
        Intent intent = new Intent() {
            @Override
            public boolean getBooleanExtra(String name, boolean defaultValue) {
                return true;
            }
        }.putExtra("", "");
        LaunchAdOutActivity activity = launch(intent);
        // The animation is visible and the first ad is loaded but not shown, because it waits for
        // the animation to end.
        assertEquals(View.VISIBLE, activity.pagViewContainer.getVisibility());
        assertEquals(StartupView.STATE_LOADED, activity.firstStartupView.getCurrentState());

        // Each DURATION_MILLIS step plays one animation: the first hands over to the end
        // animation, and the second hands over to the first ad, which is then shown.
        runFor(PAGView.DURATION_MILLIS);
        assertEquals(View.GONE, activity.pagViewContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.endPagLayout.getVisibility());

        runFor(PAGView.DURATION_MILLIS);
        assertEquals(View.GONE, activity.endPagLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.firstStartupView.getVisibility());
        assertEquals(StartupView.STATE_SHOWN, activity.firstStartupView.getCurrentState());
    }

    @Test
    public void pageExtraRoutesThroughPageRouter() {
        // Same extra as the offline test, but online, so the flow runs through both ads instead of
        // through LaunchActivity.
        LaunchAdOutActivity activity = launch(withExtra());
        runFor(XYAdHandler.SHOW_MILLIS); // the first ad
        runFor(XYAdHandler.SHOW_MILLIS); // the second ad
        // PageRouter opens the main screen with a fresh intent, not the launch intent.
        assertFalse(assertStarted(activity, MainActivity.class).hasExtra(""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sendsLaunchBroadcastAndMarksTheTimeOfDay() {
        Activity activity = launch(withExtra());
        // get(0) is the first broadcast sent since this test's application was created, which is
        // the one sent during launch.
        Intent sent = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals(LaunchReceiver.class.getName(), sent.getComponent().getClassName());
        assertTrue(SPStaticUtils.getBoolean(""));
        // The expected mark is computed from TimeThresholds.atHour(12) with the same clock, so the
        // check holds both before and after noon.
        boolean afternoon = System.currentTimeMillis() >= TimeThresholds.atHour(12);
        assertEquals(afternoon, SPStaticUtils.getBoolean(KeyPrefix.get()));

        // Only the second of the two checked extras: every hidden key is "", so this intent's
        // first String read answers null, as a missing first extra does.
        Intent secondOnly = new Intent() {
            // Set on the first read, so only the first getStringExtra call sees null and every
            // later call sees the real extra.
            private boolean read;

            @Override
            public String getStringExtra(String name) {
                if (!read) {
                    read = true;
                    return null;
                }
                return super.getStringExtra(name);
            }
        }.putExtra("", "");
        int sentBefore = shadowOf(activity.getApplication()).getBroadcastIntents().size();
        launch(secondOnly);
        // Exactly one more broadcast shows the launch still sends it when only the second extra is
        // present.
        assertEquals(sentBefore + 1, shadowOf(activity.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void reportsNotificationClick() {
        launch(withExtra());
        boolean reported = false;
        // ShadowLog collects android.util.Log output by tag. The check passes if any INFO line
        // under Analytics begins with the event name.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            reported |= item.type == Log.INFO && item.msg.startsWith("notification_click");
        }
        assertTrue(reported);
    }

    @Test
    public void stepNotificationTapIsReportedThenOpensMainScreen() {
        // The first launch posts the step notification. The second launch uses the intent saved in
        // its PendingIntent, which is what a tap delivers.
        Notification steps = notification(launch(new Intent()), StepNotification.NOTIFICATION_ID);
        LaunchAdOutActivity activity = launch(shadowOf(steps.contentIntent).getSavedIntent());
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            // The match includes the notification's tag after the separator, so it proves which
            // notification was reported.
            reported |= item.msg.startsWith("notification_click|" + StepNotification.INSTANCE.getTag());
        }
        assertTrue(reported);
        runFor(XYAdHandler.SHOW_MILLIS * 2); // both ads
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void ignoresBackPress() {
        LaunchAdOutActivity activity = launch(new Intent());
        // Both down and up are sent, because back handling normally fires on the up event; the
        // idle then runs anything the press posted.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }
}
