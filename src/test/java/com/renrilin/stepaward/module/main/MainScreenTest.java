/*
 * Checks how the main screen builds its tab bar and pages from server data. Each test writes JSON
 * answers into a temporary folder and serves them through a local ApiServer, whose URL goes into a
 * system property before any activity starts. Helpers wait in real time while draining the main
 * looper, because replies arrive on background threads. The tests cover ordering by index, the
 * selection flags in TabState, scheme tabs, tabs that arrive while the screen is stopped, the
 * offline cache, the user flag and pop-up settings, the flavor style, and the page built for every
 * known tab id.
 */
package com.renrilin.stepaward.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.bean.MainTabBean;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import unnamed.TabState;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Gives each test its own data folder, which JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        File data = folder.getRoot();
        // Tabs are written out of index order (4, 1, 3, 2), and one type-4 tab carries a scheme in
        // its style. This lets the tests check sorting by index and check that the scheme tab
        // opens a link instead of a page.
        write(data, "tabs", "[{\"id\":3,\"index\":4,\"type\":1,\"title\":\"Me\"},"
                + "{\"id\":0,\"index\":1,\"type\":1,\"title\":\"Welfare\",\"url\":\"\"},"
                + "{\"id\":5,\"index\":3,\"type\":4,\"title\":\"Offer\",\"style\":\"{\\\"scheme\\\":\\\"https://a.test/x\\\"}\"},"
                + "{\"id\":7,\"index\":2,\"type\":1,\"title\":\"Steps\"}]");
        write(data, "user-flag", "2");
        write(data, "popups", "{\"popUps\":true,\"num\":3}");
        write(data, "guide-reward", "{}");
        server = new ApiServer(data);
        // Set before any activity is built in a test, so every request goes to this test's server.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void write(File dir, String name, String data) throws Exception {
        // Wraps each payload in the server's envelope of code, msg and data, with code 0.
        Files.writeString(new File(dir, name + ".json").toPath(), "{\"code\":0,\"msg\":\"\",\"data\":" + data + "}");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of a 20 ms real sleep, about 5 s, each followed by draining the main looper
        // so replies from background threads are delivered.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static List<String> titles(MainActivity activity) {
        LinearLayout tabBar = activity.findViewById(R.id.ll_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            titles.add(((TextView) tabBar.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static MainActivity startWithTabs() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four titles means the server's tab list has arrived and the bar has been laid out.
        waitFor(() -> titles(activity).size() == 4);
        return activity;
    }

    private static Fragment page(MainActivity activity) {
        // Idles first so pending fragment transactions are committed before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void tabsFromServerOpenTheirPagesInIndexOrder() throws Exception {
        MainActivity activity = startWithTabs();
        assertEquals(List.of("Welfare", "Steps", "Offer", "Me"), titles(activity));
        assertTrue(page(activity) instanceof FuLiFragment);
        assertTrue(TabState.isFuliTabSelected);
        LinearLayout tabBar = activity.findViewById(R.id.ll_tabs);
        // Choosing Steps clears both selection flags, which Welfare had set.
        tabBar.getChildAt(1).performClick();
        assertTrue(page(activity) instanceof StepFragment);
        assertTrue(!TabState.isFuliTabSelected && !TabState.isHomeTabSelected);
        // The type-4 tab opens its scheme as an activity with that data URI and leaves the current
        // page in place.
        tabBar.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://a.test/x", opened.getDataString());
        assertTrue(page(activity) instanceof StepFragment);
        tabBar.getChildAt(3).performClick();
        assertTrue(page(activity) instanceof MineFrag);
    }

    @Test
    public void tabsArrivingWhileStoppedShowWhenTheScreenComesBack() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> page(activity) != null);
        Fragment before = page(activity);
        // After saved state, ordinary fragment commits would throw, so this reproduces the case
        // the test checks: tabs that arrive after the screen has been left.
        controller.pause().saveInstanceState(new Bundle()).stop();     // home pressed
        // Requests tabs again while the activity is stopped; its answer is the late one waited for
        // below.
        new unnamed.MainTabPresenter(activity, activity).loadTabs(false);
        waitFor(() -> page(activity) != before);                        // the late answer
        // After coming back, the page is Welfare's and has a view, so the fragment swapped in
        // while stopped was attached once the screen started again.
        controller.start().resume();
        assertTrue(page(activity) instanceof FuLiFragment);
        assertNotNull(page(activity).getView());
    }

    @Test
    public void tabsComeFromTheCacheWhenTheServerFails() throws Exception {
        startWithTabs();
        // With the server gone, a new screen still gets the same four tabs, so the first run's
        // answer must have been kept locally.
        server.stop();
        MainActivity offline = startWithTabs();
        assertEquals(List.of("Welfare", "Steps", "Offer", "Me"), titles(offline));

        int toasts = ShadowToast.shownToastCount();
        // Against the stopped server, loadTabs(true) shows exactly one toast.
        new unnamed.MainTabPresenter(offline, offline).loadTabs(true);
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
    }

    @Test
    public void userFlagAndPopUpExperimentAreKept() throws Exception {
        MainActivity activity = startWithTabs();
        // The user flag 2 from user-flag.json reaches TabState, and num 3 from popups.json reaches
        // the main_tabs preferences under pop_ups_num.
        waitFor(() -> TabState.userFlag == 2
                && activity.getSharedPreferences("main_tabs", Context.MODE_PRIVATE).getInt("pop_ups_num", 0) == 3);
        server.stop();
        // A new screen built after the server stopped sets the shared flag back to 0.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> TabState.userFlag == 0);
    }

    @Test
    public void flavorStyleAndGuide() throws Exception {
        // The flavor_variant preference is read when the activity is created: the flavored screen
        // hides the guide and gives the tab bar a different color.
        SPStaticUtils.put("flavor_variant", true);
        MainActivity flavored = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, flavored.findViewById(R.id.guide_view).getVisibility());
        SPStaticUtils.put("flavor_variant", false);
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, plain.findViewById(R.id.guide_view).getVisibility());
        assertNotEquals(((ColorDrawable) flavored.findViewById(R.id.ll_tabs).getBackground()).getColor(),
                ((ColorDrawable) plain.findViewById(R.id.ll_tabs).getBackground()).getColor());
    }

    @Test
    public void everyTabIdYieldsItsPage() throws Exception {
        MainActivity activity = startWithTabs();
        unnamed.MainTabPresenter presenter = new unnamed.MainTabPresenter(activity, activity);
        // Each id becomes a type-1 tab whose index is its list position, so position 23 holds id
        // 377 and position 24 holds id 452.
        int[] ids = {0, 3, 5, 6, 7, 20, 21, 31, 49, 57, 66, 67, 68, 77, 78, 82, 99, 101, 102, 164, 165,
                267, 268, 377, 452, 453, 489, 490, 491, 508, 509};
        List<MainTabBean> tabs = new ArrayList<>();
        for (int id : ids) {
            MainTabBean tab = new MainTabBean();
            tab.setId(id);
            tab.setIndex(tabs.size());
            tab.setType(1);
            tabs.add(tab);
        }
        // A type-4 tab with neither an id nor a scheme must still yield a page, and the last
        // assert requires an EmptyFragment.
        MainTabBean scheme = new MainTabBean();
        scheme.setType(4);
        scheme.setIndex(tabs.size());
        tabs.add(scheme);
        List<BaseFragment> pages = presenter.createTabFragments(tabs);
        assertEquals(tabs.size(), pages.size());
        for (BaseFragment page : pages) {
            // Each page is committed to the content container in turn; a non-null view proves it
            // could be created there.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, page).commitNow();
            assertNotNull(page.getView());
        }
        assertTrue(pages.get(23) instanceof com.renrilin.stepaward.module.compass.CompassActivity);
        assertTrue(pages.get(24) instanceof WeightManageFragment);
        assertTrue(pages.get(tabs.size() - 1) instanceof EmptyFragment);
    }
}
