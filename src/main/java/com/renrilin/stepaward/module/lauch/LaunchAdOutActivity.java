/*
 * Runs a splash screen that plays two startup ad views one after the other and then forwards the
 * launch intent to a destination chosen from its extras. onCreate binds the views, sends the
 * launch broadcast, records tracking for the extras, loads two PAG animations and then starts ad
 * playback, either at once or through network-check callbacks. setupAdPlayback gives each
 * StartupView an ad position and a finish callback: the first view's finish reveals the second,
 * and the second view's finish calls routeByIntent, which starts the destination and finishes this
 * activity. When the boolean launch extra is set, a repeating PAG intro plays first and hands over
 * to a one-shot end animation once the first ad is settled. The view fields are shared by every
 * step, so onCreate must assign them before any playback method runs.
 */
package com.renrilin.stepaward.module.lauch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.NetUtil;
import com.renrilin.stepaward.base.utils.Rom;
import com.renrilin.stepaward.module.main.MainActivity;
import com.renrilin.stepaward.module.main.view.StartupView;
import com.renrilin.stepaward.module.notify.HwNotification;
import com.renrilin.stepaward.module.notify.StepNotification;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import kotlin.Unit;

import unnamed.Analytics;
import unnamed.PageRouter;
import unnamed.StringRes;
import unnamed.EventTracker;
import unnamed.TimeThresholds;
import unnamed.StatusBarHelper;
import unnamed.KeyPrefix;
import unnamed.TabState;
import unnamed.FailCallback;
import unnamed.AppFlavor;
import unnamed.SuccessCallback;
import unnamed.ShortcutHelper;
import unnamed.AppComponents;
import unnamed.NotificationUtil;
import unnamed.ExperimentFlags;
import unnamed.IntentUtils;

/**
 * Registered with ARouter under this path so other modules can open it by route. It is a splash
 * screen whose only exit is routeByIntent, because the back key is swallowed.
 */
@Route(path = "/launch/LaunchAdOutActivity")
public class LaunchAdOutActivity extends AppCompatActivity {
    /**
     * Second ad slot. It is preloaded during setup, made visible only by showSecondStartupView,
     * and its finish callback triggers routing.
     */
    public StartupView secondStartupView;
    /**
     * Holds endPagView. It is hidden at start unless the activity was started with the boolean
     * extra, then shown by playEndAnimation and hidden again by restoreStartupView.
     */
    public LinearLayout endPagLayout;
    /**
     * Set to this activity in onCreate; openLaunchActivity uses it as the Intent.setClass context,
     * so that method must not run before onCreate.
     */
    public Context context;
    /**
     * First ad slot. The main PAG listener polls its state on every animation repeat to decide
     * when the intro may end.
     */
    public StartupView firstStartupView;
    /**
     * Repeating intro animation that is created in onCreate and added to pagViewContainer. It
     * plays only when startedFromExtra is true.
     */
    public PAGView mainPagView;
    /**
     * Read once in onCreate from a boolean extra that defaults to false. It selects between the
     * PAG intro path and showing the first ad view directly.
     */
    public boolean startedFromExtra;
    /**
     * One-shot closing animation. Its onAnimationEnd is what brings the first ad view back on the
     * intro path.
     */
    public PAGView endPagView;
    /**
     * Holds mainPagView. It is shown only by setupAdPlayback on the intro path and is hidden again
     * once the end animation takes over.
     */
    public RelativeLayout pagViewContainer;

    /**
     * Reuses the incoming intent, extras included, and only retargets it to LaunchActivity.
     * finish() then takes this splash off the back stack. It is private and is reached from
     * outside through onOpenLaunchActivity.
     */
    private Unit openLaunchActivity() {
        Intent intent = getIntent();
        intent.setClass(context, LaunchActivity.class);
        startActivity(intent);
        finish();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    /**
     * Kotlin-style Unit wrapper around setupAdPlayback, reached from outside through
     * onStartAdPlayback.
     */
    private Unit startAdPlayback() {
        setupAdPlayback();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs only when one of two extras is present and its string value matches a configured value,
     * ignoring case; otherwise nothing is recorded or sent. On a match it sets a flag in
     * EventTracker, optionally records a time-window flag, and sends a broadcast.
     */
    public final void sendLaunchBroadcast() {
        if (getIntent().hasExtra(StringRes.get("")) || getIntent().hasExtra(StringRes.get(""))) {
            // The constant comes first in each equalsIgnoreCase, so a missing or non-String extra
            // (getStringExtra returns null) gives false instead of throwing.
            if (StringRes.get("").equalsIgnoreCase(getIntent().getStringExtra(StringRes.get(""))) || StringRes.get("").equalsIgnoreCase(getIntent().getStringExtra(StringRes.get("")))) {
                EventTracker.put(StringRes.get(""), true);

                Intent intent = new Intent();//创建Intent对象
                intent.setAction(StringRes.get(""));//设置Intent action属性
                // The time-window flag is written only when a third extra is also present. The two
                // keys share KeyPrefix so they are kept apart from other EventTracker entries.
                if (getIntent().hasExtra(StringRes.get(""))) {
                    String noonKey = KeyPrefix.get() + StringRes.get("");
                    String eveningKey = KeyPrefix.get() + StringRes.get("");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Both bounds are inclusive. A time equal to the hour-18 threshold matches
                    // this first branch and sets the noon key, not the evening key. A time before
                    // the hour-12 threshold sets neither key.
                    if ((currentTimeMillis >= TimeThresholds.atHour(12) && currentTimeMillis <= TimeThresholds.atHour(18))){
                        EventTracker.put(noonKey, true);
                    }else {
                        if (currentTimeMillis >= TimeThresholds.atHour(18)){
                            EventTracker.put(eveningKey, true);
                        }
                    }
                }

                // From Android 8.0, implicit broadcasts are not delivered to most
                // manifest-declared receivers. Naming the receiver component explicitly lets it
                // still receive the action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setComponent(new ComponentName(  AppUtils.getAppPackageName(), AppComponents.getInstance().appInfo().getReceiverClassName()));//兼容android 8.0
                }
                sendBroadcast(intent);//发送广播
            }
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * True when any one of four launch extras is present; their values are not read.
     * resolve*AdPosition checks it after the main, route and page groups.
     */
    public boolean hasAnyLaunchExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get("")) || getIntent().hasExtra(StringRes.get("")) || getIntent().hasExtra(StringRes.get("")) || getIntent().hasExtra(StringRes.get(""));
        for (int i = 0; i < 10; i++) {}
        return hasExtra;
    }

    /**
     * Requires the key's value, when present, to be a non-null String, because equals is called on
     * what getStringExtra returns. The comparison is case-sensitive.
     */
    public boolean hasCheckedExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get("")) && getIntent().getStringExtra(StringRes.get("")).equals(StringRes.get(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hasExtra;
    }

    /**
     * Same shape as hasCheckedExtra. handleIntentExtras tries it first, so when both match, only
     * this branch's notification click is handled.
     */
    public boolean hasEqualExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get("")) && getIntent().getStringExtra(StringRes.get("")).equals(StringRes.get(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hasExtra;
    }

    /**
     * Returns false when the key is absent. When it is present, the extra's value must be a String
     * because equalsIgnoreCase is called on it. It is the last specific check before the default
     * ad position.
     */
    public boolean hasEqualIgnoreCaseExtra() {
        if (getIntent().hasExtra(StringRes.get(""))) {
            boolean equalsIgnoreCase = getIntent().getStringExtra(StringRes.get("")).equalsIgnoreCase(StringRes.get(""));
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return equalsIgnoreCase;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }

    /**
     * Presence-only check whose value is ignored. It comes first in both position resolvers and
     * last in the notification-click chain of handleIntentExtras.
     */
    public boolean hasMainExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return hasExtra;
    }

    /**
     * Presence-only check, grouped with hasMainExtra in the position resolvers, so either extra
     * alone gives the same position.
     */
    public boolean hasSplashExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return hasExtra;
    }

    /**
     * Presence-only check, paired with hasBannerExtra both for tracking and for ad-position
     * selection.
     */
    public boolean hasNotifyExtra() {
        if (getIntent().hasExtra(StringRes.get(""))) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Presence-only check. handleIntentExtras also uses it as an independent tracking trigger.
     */
    public boolean hasBannerExtra() {
        if (getIntent().hasExtra(StringRes.get(""))) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return true;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    /**
     * Presence-only check, grouped with hasAnyLaunchExtra when choosing ad positions and also
     * tracked on its own.
     */
    public boolean hasShortcutExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        for (int i = 0; i < 10; i++) {}
        return hasExtra;
    }

    /**
     * Presence-only check, paired with hasJumpExtra in the second group of the position resolvers.
     */
    public boolean hasRouteExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return hasExtra;
    }

    /**
     * Presence-only check, tried second to last in the position resolvers.
     */
    public boolean hasTargetExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return hasExtra;
    }

    /**
     * Presence-only check that forms the third group, on its own, in the position resolvers.
     */
    public boolean hasPageExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return hasExtra;
    }

    /**
     * Presence-only check that shares the route group's ad position.
     */
    public boolean hasJumpExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return hasExtra;
    }

    /**
     * Presence-only check that gives its own position, tried after the notify and banner group.
     */
    public boolean hasAdExtra() {
        boolean hasExtra = getIntent().hasExtra(StringRes.get(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return hasExtra;
    }

    /**
     * Picks the destination for the launch intent and always ends with finish(). TabState.active
     * is cleared first, before any activity is started. Some branches start nothing, for example
     * the ad branch or a type value that matches none of the compared strings; the splash then
     * simply closes.
     */
    public final void routeByIntent() {
        TabState.active = false;
        Intent intent = getIntent();
        // The main chain runs only when neither of these two extras is present. Inside it, the
        // first matching extra wins, so reordering the branches changes where a multi-extra intent
        // goes.
        if (!intent.hasExtra(StringRes.get("")) && !intent.hasExtra(StringRes.get(""))) {

            if (intent.hasExtra(StringRes.get(""))) {
                // The original intent object is forwarded, so every incoming extra reaches
                // MainActivity unchanged.
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            } else if (intent.hasExtra(StringRes.get(""))) {
                // This branch prepares the ad provider and records the extra's value. The extra it
                // may add is written onto this activity's own intent, and no new activity is
                // started here.
                AppComponents.getInstance().adProvider().prepare(this);
                String stringExtra = intent.getStringExtra(StringRes.get(""));
                Analytics.track(StringRes.get(""), StringRes.get(""), stringExtra, StringRes.get(""), StringRes.get(""));
                // TextUtils.isEmpty also covers a null value, so the equals call is never reached
                // with null.
                if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals(StringRes.get(""))) {
                    intent.putExtra(StringRes.get(""), StringRes.get(""));
                }
            } else if (intent.hasExtra(StringRes.get(""))) {
                // getStringExtra is called again for each comparison. The extra's value must be a
                // non-null String, or the first equalsIgnoreCase call throws.
                if (intent.getStringExtra(StringRes.get("")).equalsIgnoreCase(StringRes.get("")) || intent.getStringExtra(StringRes.get("")).equalsIgnoreCase(StringRes.get(""))) {
                   // Opens the page named by the extra with false as the flag. The router branch
                   // further down passes true instead.
                   PageRouter.open(this,IntentUtils.getStringExtra(intent,StringRes.get("")),false);
                } else if (intent.getStringExtra(StringRes.get("")).equalsIgnoreCase(StringRes.get(""))) {
                    intent.setClass(this, MainActivity.class);
                    intent.putExtra(StringRes.get(""), StringRes.get(""));
                    startActivity(intent);
                }
            } else if (intent.hasExtra(StringRes.get(""))) {
                // The flag selects the provider's main page class or MainActivity. The int extra
                // is copied under a second key and defaults to 0 when absent.
                if (ExperimentFlags.INSTANCE.useCustomMainPage()) {
                    intent.setClass(this, AppComponents.getInstance().mainProvider().getMainPage().getClass());
                    intent.putExtra(StringRes.get(""), intent.getIntExtra(StringRes.get(""), 0));
                } else {
                    intent.setClass(this, MainActivity.class);
                }
                intent.setAction(StringRes.get(""));
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so the
                // destination becomes the root of a fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
            } else if (intent.hasExtra(StringRes.get(""))) {
                intent.setClass(this, MainActivity.class);
                intent.putExtra(StringRes.get(""), StringRes.get(""));
                startActivity(intent);
                Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
            } else if (intent.hasExtra(StringRes.get(""))) {
                // Leaves the intent untouched. The finish() at the end of this method still runs
                // whether or not the other app was found.
                launchInstalledApp();
                Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
            }  else if (intent.hasExtra(StringRes.get(""))) {
                intent.setClass(this, MainActivity.class);
                intent.putExtra(StringRes.get(""), StringRes.get(""));
                startActivity(intent);
                Analytics.track(StringRes.get(""), StringRes.get(""), AppComponents.getInstance().appInfo().getSource(), StringRes.get(""), StringRes.get(""));
            }  else if (intent.hasExtra(StringRes.get(""))) {
                intent.setClass(this, MainActivity.class);
                intent.putExtra(StringRes.get(""), StringRes.get(""));
                // Here the event is logged before startActivity, while the neighbouring branches
                // log it after the launch.
                Analytics.trackWithExtra(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""),StringRes.get("") , null);
                startActivity(intent);
            } else if (intent.hasExtra(StringRes.get(""))) {
                if (ExperimentFlags.INSTANCE.useCustomMainPage()) {
                    intent.setClass(this, AppComponents.getInstance().mainProvider().getMainPage().getClass());
                    intent.putExtra(StringRes.get(""), intent.getIntExtra(StringRes.get(""), 0));
                }else {
                    intent.setClass(this, MainActivity.class);
                }
                intent.setAction(StringRes.get(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
            } else {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
            }
        } else if (intent.hasExtra(StringRes.get(""))) {
            // Reached only when one of the two gating extras is present. A string extra then names
            // the page to open, with true passed as the flag.
            String stringExtra = intent.getStringExtra(StringRes.get(""));
            PageRouter.open(this,stringExtra,true);
        } else {
            // If neither gating extra carries that page extra, navigation goes through ARouter to
            // a configured path instead of an explicit class.
            ARouter.getInstance().build(StringRes.get("")).navigation();
        }
        // Runs after every branch, including those that started nothing, so the splash never stays
        // on the back stack.
        finish();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void launchInstalledApp() {
        // Depends on the package exposing a launcher entry. getLaunchIntentForPackage returns null
        // for an installed app that has none.
        if (AppUtils.isAppInstalled(StringRes.get(""))) {
            Intent launchIntent = getPackageManager().getLaunchIntentForPackage(StringRes.get(""));
            launchIntent.putExtra(StringRes.get(""), true);
            startActivity(launchIntent);
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            // When the package is missing, a long toast is shown and the splash closes.
            // routeByIntent then calls finish() once more after this returns.
            ToastUtils.showLong(StringRes.get(""));
            finish();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    /**
     * Called from onCreate before ad playback starts, so notification handling and tracking happen
     * even if the network check later takes another path. There are three stages. The first is an
     * exclusive chain of notification-click handlers. The second is a set of independent tracking
     * checks, several of which can fire for one launch. The last is another exclusive chain where
     * only the first matching extra acts.
     */
    public final void handleIntentExtras() {
        Intent intent = getIntent();
        if (hasEqualExtra()) {
            NotificationUtil.handleClick(StringRes.get(""));
        } else if (hasCheckedExtra()) {
            NotificationUtil.handleClick(StringRes.get(""));
        } else if (hasMainExtra()) {
            NotificationUtil.handleTagged(StepNotification.INSTANCE.getTag(), StringRes.get(""));
        }
        // These checks are not chained with else, so an intent that carries several of these
        // extras logs one event for each.
        if (intent.hasExtra(StringRes.get(""))) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (intent.hasExtra(StringRes.get(""))) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (intent.hasExtra(StringRes.get(""))) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (hasBannerExtra()) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (hasNotifyExtra()) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (hasShortcutExtra()) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        }
        if (intent.hasExtra(StringRes.get(""))) {
            Analytics.trackWithExtra(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), null);
        }
        // From here only the first present extra is handled. An intent with both the first and
        // second keys records only the first event and does not prepare the ad provider.
        if (intent.hasExtra(StringRes.get(""))) {
            Analytics.track(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""));
        } else if (intent.hasExtra(StringRes.get(""))) {
            AppComponents.getInstance().adProvider().prepare(this);
            String stringExtra = intent.getStringExtra(StringRes.get(""));
            Analytics.track(StringRes.get(""), StringRes.get(""), stringExtra, StringRes.get(""), StringRes.get(""));
        } else if (intent.hasExtra(StringRes.get(""))) {
            Analytics.trackWithExtra(StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), StringRes.get(""), null);
        } else if (intent.hasExtra(StringRes.get(""))) {
            Analytics.track(StringRes.get(""), StringRes.get(""), intent.getStringExtra(StringRes.get("")), StringRes.get(""), StringRes.get(""));
        } else if (intent.hasExtra(StringRes.get(""))) {
            NotificationUtil.handleTagged(StepNotification.INSTANCE.getTag(), StringRes.get(""));
        } else if (intent.hasExtra(StringRes.get(""))) {
            // The shortcut helper gets this activity and handles the shortcut launch before any ad
            // is shown.
            ShortcutHelper.INSTANCE.handle(this);
        } else if (intent.hasExtra(StringRes.get(""))) {
            NotificationUtil.handleAction(StringRes.get(""), StringRes.get(""));
        } else if (intent.hasExtra(StringRes.get(""))) {
            // After the tagged notification is handled, the notification with id 60 is cancelled
            // through NotificationManagerCompat.
            NotificationUtil.handleTagged(StringRes.get(""), StringRes.get(""));
            NotificationManagerCompat.from(this).cancel(60);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Static bridge that the end animation's onAnimationEnd listener calls with the outer
     * activity. It brings the first ad view back once the closing animation is over.
     */
    public static void onStartupAnimationEnd(LaunchAdOutActivity activity, PAGView animation) {
        activity.restoreStartupView(animation);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Static bridge that the intro's repeat listener calls once the first ad is loaded, failed or
     * closed.
     */
    public static void switchToEndView(LaunchAdOutActivity activity, PAGView animation) {
        activity.playEndAnimation(animation);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Finish callback of the second ad view, and the only path from ad playback into routing.
     */
    public final void onSecondStartupFinished() {
        routeByIntent();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Shows and starts the first ad view, hides both PAG containers and stops the view that just
     * ended. On the intro path this is the point where the first ad becomes visible.
     */
    public final void restoreStartupView(PAGView view) {
        firstStartupView.setVisibility(View.VISIBLE);
        firstStartupView.show();
        pagViewContainer.setVisibility(View.GONE);
        endPagLayout.setVisibility(View.GONE);
        view.stop();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Swaps the repeating intro for the closing animation: its container is shown, the intro's
     * container is hidden, the intro is stopped and the end view is played from this call.
     */
    public final void playEndAnimation(PAGView view) {
        endPagLayout.setVisibility(View.VISIBLE);
        pagViewContainer.setVisibility(View.GONE);
        view.stop();
        endPagView.play();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Finish callback of the first ad view. The second view was preloaded in setupAdPlayback, so
     * here it only needs to be made visible and shown.
     */
    public final void showSecondStartupView() {
        secondStartupView.setVisibility(View.VISIBLE);
        firstStartupView.setVisibility(View.GONE);
        secondStartupView.show();
        for (int i = 0; i < 10; i++) {}
    }


    /**
     * Returns the default position whenever the experiment flag is off. Otherwise the groups are
     * tried in a fixed order and the first match returns. For example, an intent carrying both the
     * page and banner extras gets the page position, because the page group is checked earlier.
     */
    public final String resolveFirstAdPosition() {
        if (ExperimentFlags.INSTANCE.isAdPositionEnabled()) {
            if (hasMainExtra() || hasSplashExtra()) {
                String position = StringRes.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return position;
            }
            if (hasRouteExtra() || hasJumpExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasPageExtra()) {
                String position = StringRes.get("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return position;
            }
            if (hasAnyLaunchExtra() || hasShortcutExtra()) {
                String position = StringRes.get("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return position;
            }
            if (hasNotifyExtra() || hasBannerExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasAdExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasTargetExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasEqualIgnoreCaseExtra()) {
                String position = StringRes.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return position;
            }
        }
        String position = StringRes.get("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return position;
    }

    /**
     * Uses the same order as resolveFirstAdPosition with its own lookups, so the second view can
     * use different positions. Reordering one method without the other makes the two views
     * classify the same intent differently.
     */
    public final String resolveSecondAdPosition() {
        if (ExperimentFlags.INSTANCE.isAdPositionEnabled()) {
            if (hasMainExtra() || hasSplashExtra()) {
                String position = StringRes.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return position;
            }
            if (hasRouteExtra() || hasJumpExtra()) {
                String position = StringRes.get("");
                for (int i = 0; i < 10; i++) {}
                return position;
            }
            if (hasPageExtra()) {
                String position = StringRes.get("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return position;
            }
            if (hasAnyLaunchExtra() || hasShortcutExtra()) {
                String position = StringRes.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return position;
            }
            if (hasNotifyExtra() || hasBannerExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasAdExtra()) {
                String position = StringRes.get("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return position;
            }
            if (hasTargetExtra()) {
                String position = StringRes.get("");
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return position;
            }
            if (hasEqualIgnoreCaseExtra()) {
                String position = StringRes.get("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return position;
            }
        }
        String position = StringRes.get("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return position;
    }

    /**
     * Shows the step notification, plus a second one on Huawei ROMs, then gives both ad views
     * their positions and finish callbacks before anything loads. It is called directly from
     * onCreate or through startAdPlayback, and relies on all view fields already being bound.
     */
    public final void setupAdPlayback() {
        StepNotification.INSTANCE.show(this);
        if (Rom.INSTANCE.isHuawei()) {
            HwNotification.INSTANCE.show(this);
        }
        firstStartupView.setAdPosition(resolveFirstAdPosition());
        firstStartupView.setFinishCallback(this::showSecondStartupView);
        secondStartupView.setAdPosition(resolveSecondAdPosition());
        secondStartupView.setFinishCallback(this::onSecondStartupFinished);
        // Intro path: the first ad is only preloaded here. It is revealed later through the repeat
        // poll, then the end animation, then restoreStartupView.
        if (startedFromExtra) {
            pagViewContainer.setVisibility(View.VISIBLE);
            mainPagView.play();
            firstStartupView.preload();
            secondStartupView.preload();
        } else {
            // Direct path: the first ad is shown and loaded at once, and the second is preloaded
            // so that showSecondStartupView has content ready.
            firstStartupView.setVisibility(View.VISIBLE);
            firstStartupView.loadAndShow();
            secondStartupView.preload();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Leaving super out means the back key never finishes the splash, so the only exit is the
     * finish() at the end of routeByIntent or launchInstalledApp.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The order matters. Views are bound, the launch broadcast and tracking run, the PAG views are
     * built with their listeners, and only then does ad playback start, because setupAdPlayback
     * uses every field assigned here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before anything else, because openLaunchActivity passes this field to
        // Intent.setClass.
        this.context = this;
        StringRes.get("");
        StringRes.get("");
        setContentView(R.layout.activity_launch_ad_out);

        StatusBarHelper.setup(this, false);
        firstStartupView = findViewById(R.id.startupview);
        firstStartupView.init();
        secondStartupView = findViewById(R.id.startupview2);
        secondStartupView.init();
        pagViewContainer = findViewById(R.id.rl_pagView);
        endPagLayout = findViewById(R.id.rl_pagEndView);
        // In intro mode, the background images inside both ad views are hidden. Otherwise the
        // first ad view is shown right away and both PAG containers are hidden.
        startedFromExtra = getIntent().getBooleanExtra(StringRes.get(""), false);
        if (startedFromExtra) {
            firstStartupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
            secondStartupView.findViewById(R.id.iv_bg).setVisibility(View.GONE);
        } else {
            firstStartupView.setVisibility(View.VISIBLE);
            pagViewContainer.setVisibility(View.GONE);
            endPagLayout.setVisibility(View.GONE);
        }
        // Both run before the network check, so the broadcast and event tracking happen whatever
        // the check's outcome.
        sendLaunchBroadcast();
        handleIntentExtras();
        // The PAG views are created in code and inserted into the containers from the layout. Each
        // plays an animation loaded from the app assets.
        mainPagView = new PAGView(this);
        endPagView = new PAGView(this);
        PAGFile pag = PAGFile.Load(getAssets(), StringRes.get(""));
        PAGFile pag1 = PAGFile.Load(getAssets(), StringRes.get(""));
        mainPagView.setComposition(pag); //设置动画
        endPagView.setComposition(pag1);
        // The intro uses -1 and the end view uses 1. The intro's repeat events drive the poll
        // below, and only the end view's onAnimationEnd moves the flow on.
        mainPagView.setRepeatCount(-1);//设置重复播放次数
        endPagView.setRepeatCount(1);
        pagViewContainer.addView(mainPagView);
        endPagLayout.addView(endPagView);
        mainPagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                // Polled on each intro repeat. Once the first ad is loaded, failed or closed, the
                // end animation takes over. An ad that finishes loading mid-cycle therefore waits
                // for the next repeat boundary.
                if (firstStartupView.getCurrentState() == StartupView.STATE_LOADED ||
                        firstStartupView.getCurrentState() == StartupView.STATE_FAILED ||
                        firstStartupView.getCurrentState() == StartupView.STATE_CLOSED) {
                    switchToEndView(LaunchAdOutActivity.this, pagView);
                }
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        endPagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                // When the one-shot end animation completes, the first ad view is restored and
                // shown, which continues the two-ad sequence.
                onStartupAnimationEnd(LaunchAdOutActivity.this, pagView);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        // With the network check disabled, playback starts at once. Otherwise the next step is
        // left to the success and failure callbacks built with this activity.
        if (AppFlavor.isNetworkCheckEnabled()) {
            NetUtil.INSTANCE.checkNetwork(new SuccessCallback(this), new FailCallback(this));
        } else {
            setupAdPlayback();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Public Unit-returning entry to the private openLaunchActivity, which resends the intent to
     * LaunchActivity and closes this splash.
     */
    public Unit onOpenLaunchActivity() {
        openLaunchActivity();
        return Unit.INSTANCE;
    }

    /**
     * Public Unit-returning entry to the private startAdPlayback, which leads to setupAdPlayback.
     */
    public Unit onStartAdPlayback() {
        startAdPlayback();
        return Unit.INSTANCE;
    }

}
