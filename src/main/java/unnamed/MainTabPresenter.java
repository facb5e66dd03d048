/*
 * Runs the main tab screen: it fetches the tab list from ApiClient, stores it as JSON in TabCache,
 * and falls back to that cache when the request fails, then turns the sorted tab beans into
 * fragments and hands them to the TabView on the main thread. It also drives a chain of ad
 * handlers (splash, reward, feed, banner and interstitial) built through AdHandlerFactory, whose
 * callback objects re-enter the presenter through the public entry points at the end of the class.
 * Each ad keeps "loaded", "requested" and sometimes "failed" flags, so a show request that arrives
 * before its load completes is stored and carried out by the load callback. finishFeedAd starts a
 * countdown; its progress values 30 and 80 trigger the splash and reward steps, and the finish or
 * splash close ends in showBannerOrFinish. The handlers stay null until their init method has run,
 * so initAds, initFeedAd, initBannerAd and initInterstitialAd must run before any method that uses
 * the matching handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.base.utils.Timer;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.business.web.SceneSdkWebFragment;
import com.renrilin.stepaward.module.compass.CompassActivity;
import com.renrilin.stepaward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepaward.module.fragment.EmptyFragment;
import com.renrilin.stepaward.module.fragment.StepFragment;
import com.renrilin.stepaward.module.fuli.fragment.DynamicFuLiFragment;
import com.renrilin.stepaward.module.fuli.fragment.FuLiFragment;
import com.renrilin.stepaward.module.main.bean.DoubleRedPackageBean;
import com.renrilin.stepaward.module.main.bean.MainTabBean;
import com.renrilin.stepaward.module.mine.AuroraMineFragment;
import com.renrilin.stepaward.module.mine.DropMineFragment;
import com.renrilin.stepaward.module.mine.FakeMineFragment;
import com.renrilin.stepaward.module.mine.HappyStepMineFragment;
import com.renrilin.stepaward.module.mine.MineFrag;
import com.renrilin.stepaward.module.mine.PocketStepMineFragment;
import com.renrilin.stepaward.module.mine.RainbowMineFragment;
import com.renrilin.stepaward.module.mine.SumMoreStepMineFragment;
import com.renrilin.stepaward.module.mine.TaurusMineFragment;
import com.renrilin.stepaward.module.weightmanage.WeightManageFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blizzard.tool.network.response.IResponse;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds all tab and ad state as public mutable fields, so the callback classes and the view can
 * read and set it directly; apart from adsInitialized, none of it is volatile or locked, and apart
 * from loadTabsFromCache on a worker thread the work runs on whatever thread calls in.
 */
public class MainTabPresenter implements TabPresenter {
    /**
     * Guards startLoading so it only does its work once; it is volatile because it is read and set
     * without a lock.
     */
    public volatile boolean adsInitialized;
    public ViewGroup adContainer;
    /**
     * Passed to TabView.updateTabs with every tab list; only the cache path in loadTabsFromCache
     * sets it, to true when the cached list has at least one entry, so a network result uses
     * whatever value is already held.
     */
    public boolean hasTabs;
    /**
     * The last package given to handleRedPacket; showRedPacket opens it once the interstitial
     * closes or fails, unless it is null or marked closed.
     */
    public DoubleRedPackageBean redPacket;
    public boolean loadOnStart = true;
    public int mineTabIndex = -1;  // 我的Tab下标
    public int fuliTabIndex = -1;  // 福利Tab下标
    /**
     * Position of the id-0 tab in the sorted bean list; it stays 0 when no such tab exists, so in
     * that case onTabIndexChanged treats position 0 as the home tab.
     */
    public int defaultTabIndex = 0;
    public XYAdHandler feedAdHandler = null;
    /**
     * Feed flags work as a trio: feedLoaded and feedFailed come from the ad callbacks, and
     * feedRequested comes from resumeFeed; whichever of these arrives second triggers either
     * o000Oo0 or finishFeedAd.
     */
    public boolean feedLoaded = false;
    public boolean feedRequested = false;
    public boolean feedFailed = false;
    public XYAdHandler bannerAdHandler = null;
    public boolean bannerLoaded = false;
    public XYAdHandler interstitialAdHandler = null;
    public boolean interstitialLoaded = false;
    public XYAdHandler splashAdHandler = null;
    public boolean splashAdLoaded = false;
    public XYAdHandler rewardAdHandler = null;
    public boolean rewardLoaded = false;
    /**
     * splashShown decides whether continueAfterCountdown moves on to the banner; splashFailed
     * makes showSplashAd tear everything down instead of waiting; splashRequested lets
     * markSplashLoaded call the handler later.
     */
    public boolean splashShown = false;
    public boolean splashFailed = false;
    public boolean splashRequested = false;
    /**
     * Set by showRewardAd when the reward ad has not loaded yet, so markRewardLoaded calls the
     * handler as soon as the load completes.
     */
    public boolean rewardRequested = false;
    /**
     * Nullable only as declared; the constructor assigns it from a context it also casts to an
     * activity, and startLoading returns early when it is null.
     */
    @Nullable
    public Context context;
    public ComponentActivity activity;
    /**
     * Built from the application context, so the cache does not hold on to the activity; it stores
     * the tab JSON and the pop-up A/B settings.
     */
    public final TabCache tabCache;
    /**
     * Most methods check this for null first, but applyTabs and finishFeedAd call it directly and
     * expect it to be set.
     */
    @Nullable
    public TabView tabView;
    /**
     * Checked both before the main-thread hop in applyTabsAsync and again inside applyTabs, so
     * setting it while a post is pending still stops the tab update.
     */
    public boolean tabsDisabled;

    /**
     * The cast to ComponentActivity throws ClassCastException for any non-activity context; the
     * activity is needed later for lifecycle scopes and for the ad handlers.
     */
    public MainTabPresenter(Context context, TabView tabView) {
        this.context = context;
        this.activity = (ComponentActivity) context;
        this.tabCache = new TabCache(context.getApplicationContext());
        this.tabView = tabView;
        this.tabsDisabled = false;
    }

    /**
     * Reached through onResumedShowBanner once the lifecycle is resumed; it lets the view prepare,
     * then calls o000Oo0 on the banner handler with the activity, and returns null rather than a
     * coroutine result.
     */
    private Object showBannerWhenResumed(CoroutineScope scope, Continuation<? super Unit> continuation) {
        StringRes.decode("");
        if (tabView != null) {
            tabView.prepareAdShow();
        }
        bannerAdHandler.o000Oo0(activity);
        for (int i = 0; i < 10; i++) {}
        return null;
    }

    /**
     * Static, so it uses no presenter state; it only returns Unit.INSTANCE, which lets it serve as
     * a Kotlin function-typed callback.
     */
    public static Unit emptyCallback() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    /**
     * If resumeFeed already asked for the feed, the failure ends the feed step at once through
     * finishFeedAd; if not, feedFailed is stored so that a later resumeFeed ends it instead.
     */
    private Unit markFeedFailed(String reason) {
        if (feedRequested) {
            finishFeedAd();
        }
        feedFailed = true;
        String message = StringRes.decode("") + reason;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    /**
     * Completes a deferred reward request: when showRewardAd ran before the load, it shows the
     * shared container and calls o000Oo0 on the current top activity, not on the presenter's own
     * activity.
     */
    private Unit markRewardLoaded() {
        rewardLoaded = true;
        if (rewardRequested) {
            AdContainerHolder.INSTANCE.show(adContainer);
            if (tabView != null) {
                tabView.prepareAdShow();
            }
            rewardAdHandler.o000Oo0(ActivityUtils.getTopActivity());
        }
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    /**
     * Static callbacks like this one only build a message or record an Analytics event and return
     * Unit.INSTANCE; they do not change presenter state.
     */
    public static Unit traceError(String reason) {
        String message = StringRes.decode("") + reason;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    public static Unit reportCallback() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    /**
     * Only records the failure; nothing is torn down here, and the next showSplashAd call sees
     * splashFailed and runs destroyAllAds.
     */
    private Unit markSplashFailed(String reason) {
        splashFailed = true;
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    /**
     * When resumeFeed was called before the load finished, calling resumeFeed again now finds
     * feedLoaded true and calls the handler.
     */
    private Unit markFeedLoaded() {
        Analytics.track(StringRes.decode("") + feedRequested, StringRes.decode(""));
        feedLoaded = true;
        if (feedRequested) {
            resumeFeed();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    public static Unit traceCallback() {
        StringRes.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs on the main thread by way of applyTabsAsync; it expects tabView to be non-null.
     */
    private void applyTabs(List<MainTabBean> tabBeans) {
        if (tabsDisabled) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        tabView.updateTabs(tabBeans, hasTabs);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Worker-thread fallback used when the tab request fails; an empty cache or JSON that cannot
     * be parsed leaves the current tabs unchanged, and a parse exception is only printed.
     */
    private void loadTabsFromCache() {
        if (tabCache == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        String cached = tabCache.getTabsJson();
        if (TextUtils.isEmpty(cached)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        try {
            List<MainTabBean> cachedList = JSON.parseArray(cached, MainTabBean.class);
            // For example, a cached array of four beans sets hasTabs to true, while a JSON "[]"
            // sets it to false and still pushes the empty list to the view.
            hasTabs = cachedList != null && cachedList.size() > 0;
            applyTabsAsync(cachedList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static Unit reportError(String reason) {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    /**
     * Interstitial close and interstitial error both end up here, so the stored red packet opens
     * whichever way the interstitial ends.
     */
    private Unit showRedPacketAfterInterstitial() {
        showRedPacket();
        StringRes.decode("");
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    private Unit hideRewardContainer() {
        AdContainerHolder.INSTANCE.hide(adContainer);
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    /**
     * A splash close goes through destroyAllAds, which releases the splash and reward handlers and
     * then moves on to the banner step.
     */
    private Unit skipSplashAd() {
        destroyAllAds();
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return Unit.INSTANCE;
    }

    private Unit hideRewardContainerOnError() {
        AdContainerHolder.INSTANCE.hide(adContainer);
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    /**
     * If the splash ad was shown, its close callback moves the flow on through destroyAllAds, so
     * this only moves on when no splash was shown. This prevents showBannerOrFinish from running
     * twice for one countdown.
     */
    private Unit continueAfterCountdown() {
        Analytics.track(StringRes.decode("") + splashShown, StringRes.decode(""));
        if (!splashShown) {
            showBannerOrFinish();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    private Unit markBannerLoaded() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        bannerLoaded = true;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    private Unit showRedPacketOnInterstitialError() {
        showRedPacket();
        StringRes.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    private Unit markSplashShown() {
        splashShown = true;
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    /**
     * Banner close and banner error both tell the view that the ad sequence is over.
     */
    private Unit finishAdFlow() {
        if (tabView != null) {
            tabView.onAdFlowFinished();
        }
        StringRes.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return Unit.INSTANCE;
    }

    public static Unit traceShowCallback() {
        StringRes.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return Unit.INSTANCE;
    }

    /**
     * splashAdLoaded is set after the deferred call, but the two steps are on one thread, so a
     * showSplashAd that arrives later still sees the flag and calls the handler directly.
     */
    private Unit markSplashLoaded() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (splashRequested) {
            splashAdHandler.o000Oo0(activity);
        }
        splashAdLoaded = true;
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    public static Unit traceClickCallback() {
        StringRes.decode("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return Unit.INSTANCE;
    }

    private Unit finishAdFlowOnError() {
        if (tabView != null) {
            tabView.onAdFlowFinished();
        }
        StringRes.decode("");
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    private Unit markInterstitialLoaded() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        interstitialLoaded = true;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return Unit.INSTANCE;
    }

    public static Unit traceFailure(String reason) {
        String message = StringRes.decode("") + reason;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return Unit.INSTANCE;
    }

    /**
     * Closing the feed ad runs the same teardown as a feed error, and that teardown starts the
     * countdown.
     */
    private Unit finishFeedOnClose() {
        finishFeedAd();
        StringRes.decode("");
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    /**
     * Forwards every tick to the view, and reacts only to the exact values 30 and 80: at 30 it
     * moves to the splash step, at 80 to the reward step. A tick that skips those values triggers
     * neither step.
     */
    private Unit handleCountdownProgress(Integer progress) {
        if (tabView != null) {
            tabView.onCountdownProgress(progress);
        }
        if (progress == 30) {
            Analytics.track(StringRes.decode(""), StringRes.decode(""));
            showSplashAd();
        } else if (progress == 80) {
            Analytics.track(StringRes.decode(""), StringRes.decode(""));
            showRewardAd();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    private Unit finishFeedOnError() {
        finishFeedAd();
        StringRes.decode("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    private Unit skipSplashOnError() {
        destroyAllAds();
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return Unit.INSTANCE;
    }

    /**
     * Last step of the ad sequence; it hides the mask, and either waits for the resumed lifecycle
     * to show a loaded banner or, with no banner loaded, tells the view at once that the sequence
     * is finished.
     */
    public final void showBannerOrFinish() {
        if (tabView != null) {
            tabView.setMaskVisibility(View.GONE);
        }
        if (bannerLoaded) {
            // launchWhenResumed delays the banner until the activity is in the resumed state, so
            // it does not appear over a paused or stopped screen.
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenResumed(new BannerResumeCallback(this));
        } else {
            if (tabView != null) {
                tabView.onAdFlowFinished();
            }
            StringRes.decode("");
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The default style applies only when both AppFlavor checks are false; if either one is true,
     * the flavor style applies.
     */
    public void applyFlavorStyle() {
        String flavorInfo = StringRes.decode("") + AppFlavor.isVariantEnabled()
                + StringRes.decode("") + AppFlavor.isAltVariantEnabled();
        if (tabView == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        if (!AppFlavor.isVariantEnabled() && !AppFlavor.isAltVariantEnabled()) {
            tabView.showDefaultStyle();
        } else {
            tabView.showFlavorStyle();
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Does nothing in either AppFlavor variant or once GuideRewardUtils reports the guide
     * finished; otherwise it chooses the guide with or without an ad from ExperimentFlags and then
     * requests the guide reward.
     */
    public void showGuideIfNeeded() {
        String flavorInfo = StringRes.decode("") + AppFlavor.isVariantEnabled()
                + StringRes.decode("") + AppFlavor.isAltVariantEnabled();
        if (!AppFlavor.isVariantEnabled() && !AppFlavor.isAltVariantEnabled()) {
            if (!GuideRewardUtils.isFinishGuide()) {
                StringRes.decode("");
                if (tabView == null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }
                // This second check returns the same answer as the outer one unless the guide
                // state changes between the two calls, so hideGuide only runs in that case.
                if (!GuideRewardUtils.isFinishGuide()) {
                    if (ExperimentFlags.INSTANCE.isGuideAdEnabled()) {
                        tabView.showGuideWithAd();
                    } else {
                        tabView.showGuide();
                    }
                } else {
                    tabView.hideGuide();
                }
                // The response is cast to GuideRewardInfo in onSuccess, so the data that ApiClient
                // delivers must be of that type.
                ApiClient.requestGuideReward(new IResponse() {
                    public void onGuideRewardLoaded(GuideRewardInfo info) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        onGuideRewardLoaded((GuideRewardInfo) data);
                        for (int i = 0; i < 10; i++) {}
                    }
                });
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Always returns false.
     */
    public boolean isBannerEnabled() {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    public final void showToast() {
        ToastUtil.show(context, StringRes.decode(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Builds one fragment per bean in index order and records the fuli, mine and default tab
     * positions; it returns null for a null list, and a bean with an unknown id or type gives no
     * fragment.
     */
    @Nullable
    public ArrayList<BaseFragment> createTabFragments(@Nullable List<MainTabBean> tabBeans) {
        ArrayList fragments = new ArrayList<>();
        if (tabBeans == null) {
            return null;
        }
        // The caller's list is sorted in place, in ascending getIndex order; the comparator never
        // returns 0, so beans with equal indices have no fixed order between them.
        Collections.sort(tabBeans, (o1, o2) -> {
            return o1 != null && o2 != null && o1.getIndex() > o2.getIndex() ? 1 : -1;
        });
        // i counts positions in the sorted bean list, so the recorded tab positions line up with
        // the fragment list only when every earlier bean produced a fragment; fields not assigned
        // in this call keep values from an earlier call.
        for (int i = 0; i < tabBeans.size(); ++i) {
            Fragment fragment = null;
            Bundle args = new Bundle();
            MainTabBean tabBean = tabBeans.get(i);
            int tabType = tabBean.getType();
            // Type 1 tabs are native screens picked by id; several ids share a class, and other
            // ids come from modules fetched from AppComponents.
            if (tabType == 1) {
                switch (tabBean.getId()) {
                    case 0:
                        fragment = new FuLiFragment();
                        // The id-0 tab is the only one that also sets defaultTabIndex; id 31 sets
                        // fuliTabIndex but leaves the default position alone.
                        this.fuliTabIndex = i;
                        this.defaultTabIndex = i;
                        break;
                    case 3:
                        fragment = new MineFrag();
                        this.mineTabIndex = i;
                        break;
                    case 5:
                    // Ids 5 and 6 give placeholder fragments; isEmptyTab checks the same two ids.
                    case 6:
                        fragment = new EmptyFragment();
                        break;
                    case 7:
                        // Id 7 picks the step fragment from the default package unless one of the
                        // two AppFlavor variants is enabled.
                        if (!AppFlavor.isVariantEnabled() && !AppFlavor.isAltVariantEnabled()) {
                            fragment = new StepFragment();
                        } else {
                            fragment = new com.renrilin.stepaward.module.fuli.fragment.StepFragment();
                        }
                        break;
                    case 20:
                        fragment = new FakeMineFragment();
                        this.mineTabIndex = i;
                        break;
                    case 21:
                        fragment = AppComponents.getInstance().getTab21Module().createTab21Fragment();
                        break;
                    case 31:
                        fragment = new DynamicFuLiFragment();
                        this.fuliTabIndex = i;
                        break;
                    case 49:
                        fragment = AppComponents.getInstance().getTab49Module().createTab49Fragment();
                        break;
                    case 57:
                        fragment = new HappyStepMineFragment();
                        break;
                    case 66:
                        fragment = AppComponents.getInstance().getTab49Module().createTab66Fragment();
                        break;
                    case 67:
                        fragment = AppComponents.getInstance().getTab49Module().createTab67Fragment();
                        break;
                    case 68:
                        fragment = new TaurusMineFragment();
                        break;
                    case 77:
                        fragment = AppComponents.getInstance().getTab49Module().createTab77Fragment();
                        break;
                    case 78:
                        fragment = new DropMineFragment();
                        break;
                    case 82:
                        fragment = new PocketStepMineFragment();
                        break;
                    case 99:
                        fragment = new SumMoreStepMineFragment();
                        break;
                    case 101:
                    case 165:
                        fragment = new AuroraMineFragment();
                        break;
                    case 102:
                        fragment = new RainbowMineFragment();
                        break;
                    case 164:
                        fragment = AppComponents.getInstance().getTab164Module().createTab164Fragment();
                        break;
                    case 267:
                        fragment = AppComponents.getInstance().getTab267Module().createTab267Fragment();
                        break;
                    case 268:
                        fragment = AppComponents.getInstance().getTab267Module().createTab268Fragment();
                        break;
                    // Stored in a Fragment variable, so CompassActivity is a Fragment subclass
                    // whatever its name suggests.
                    case 377:
                        fragment = new CompassActivity();
                        break;
                    case 490:
                        fragment = AppComponents.getInstance().getTab489Module().createTab490Fragment();
                        break;
                    case 491:
                    case 509:
                        fragment = AppComponents.getInstance().getTab489Module().createTab491Fragment();
                        break;
                    case 489:
                    case 508:
                        fragment = AppComponents.getInstance().getTab489Module().createTab489Fragment();
                        break;
                    case 452:
                    case 453:
                        fragment = new WeightManageFragment();
                        break;
                    default:
                        break;
                }
            } else if (tabType == 2) {
                // Type 2 tabs are URL based: a URL with the prefix is treated as an ARouter path
                // and its result cast to BaseFragment; any other URL gets a SceneSdkWebFragment
                // that reads the URL from its arguments.
                String url = tabBean.getUrl();
                if (!url.startsWith(StringRes.decode(""))) {
                    fragment = new SceneSdkWebFragment();
                } else {
                    fragment = (BaseFragment) ARouter.getInstance().build(url).navigation();
                }
            } else if (tabType != 3) {
                if (tabType == 4) {
                    fragment = new EmptyFragment();
                }
            }

            if (fragment != null) {
                // Every fragment gets the tab id, URL and title in its arguments, including native
                // tabs, whose URL may be null.
                args.putInt(StringRes.decode(""), tabBean.getId());
                String url = tabBean.getUrl();
                if (context != null && url != null) {
                    // The appended parameter ends in 1 when NetworkChecker reports the network
                    // available and 0 when it does not; it is added only when both the context and
                    // the URL are non-null.
                    url = UrlParamAppender.append(url, StringRes.decode("") + (NetworkChecker.isAvailable(context) ? 1 : 0));
                }
                args.putString(StringRes.decode(""), url);
                args.putString(StringRes.decode(""), tabBean.getTitle());
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    /**
     * Used by the splash close and splash error paths and by showSplashAd after a splash failure;
     * it needs both handlers from initAds, clears rewardLoaded so a later showRewardAd only stores
     * a request, and then moves on to the banner step.
     */
    public void destroyAllAds() {
        rewardAdHandler.oOoo0oOO();
        splashAdHandler.oOoo0oOO();
        if (tabView != null) {
            tabView.hideLoading();
        }
        rewardLoaded = false;
        showBannerOrFinish();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns true only for ids 5 and 6, the same ids that get an EmptyFragment in
     * createTabFragments.
     */
    public boolean isEmptyTab(int id) {
        boolean empty = id == 5 || id == 6;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return empty;
    }

    public int getFuliTabIndex() {
        int index = this.fuliTabIndex;
        for (int i = 0; i < 10; i++) {}
        return index;
    }

    /**
     * Opens the package stored by handleRedPacket; it does nothing when none is stored or the
     * package is marked closed.
     */
    public final void showRedPacket() {
        if (tabView != null) {
            tabView.hideLoading();
        }
        if (redPacket != null && !redPacket.getClose()) {
            openRedPacket(this.redPacket);
        }
        for (int i = 0; i < 10; i++) {}
    }

    public boolean isTabSupported(Context context, int tabId) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

    /**
     * Updates shared static flags; since the positions default to -1 and 0, a list with no fuli
     * tab never selects the fuli flag, and a list with no id-0 tab marks position 0 as home.
     */
    public void onTabIndexChanged(int tabIndex) {
        TabState.isFuliTabSelected = tabIndex == this.fuliTabIndex;
        TabState.isHomeTabSelected = tabIndex == this.defaultTabIndex;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Starts loading the banner by calling oOOOo once the handler has been created; its load,
     * error and close callbacks re-enter through onBannerLoaded, onBannerError and onBannerClosed.
     */
    public void initBannerAd(ViewGroup container) {
        bannerAdHandler = AdHandlerFactory.create(activity, StringRes.decode(""),
                container,
                new BannerLoadCallback(this),
                new BannerFailCallback(this),
                BannerShowFailCallback.INSTANCE,
                BannerShownCallback.INSTANCE,
                new BannerCloseCallback(this));
        bannerAdHandler.oOOOo();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The timer is bound to the activity's lifecycle scope, so it stops with the activity; tick
     * and finish callbacks re-enter through onCountdownProgress and onCountdownFinished.
     */
    public void startCountdown() {
        Timer.INSTANCE.start(100,
                LifecycleOwnerKt.getLifecycleScope(activity),
                new CountdownTickCallback(this),
                CountdownStartCallback.INSTANCE,
                new CountdownFinishCallback(this),
                CountdownCancelCallback.INSTANCE);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The interstitial handler must exist before handleRedPacket finds interstitialLoaded true,
     * which only its own load callback can set.
     */
    public void initInterstitialAd(ViewGroup container) {
        interstitialAdHandler = AdHandlerFactory.create(activity, StringRes.decode(""),
                container,
                new InterstitialLoadCallback(this),
                new InterstitialFailCallback(this),
                InterstitialShowFailCallback.INSTANCE,
                InterstitialShownCallback.INSTANCE,
                new InterstitialCloseCallback(this));
        interstitialAdHandler.oOOOo();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Hops to the main thread because loadTabsFromCache and the network callback may run
     * elsewhere; the early return skips the post entirely while tabs are disabled.
     */
    public final void applyTabsAsync(List<MainTabBean> tabBeans) {
        if (tabsDisabled) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        MainThreadRunner.runOnMainThread(() -> {
            applyTabs(tabBeans);
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Called from the countdown at progress 30: a failed splash ends the ads, a loaded one is
     * handed to o000Oo0, and otherwise the request is stored for markSplashLoaded.
     */
    public void showSplashAd() {
        if (tabView != null) {
            tabView.setMaskVisibility(View.GONE);
        }

        if (splashFailed) {
            destroyAllAds();
        } else if (splashAdLoaded) {
            splashAdHandler.o000Oo0(activity);
        } else {
            splashRequested = true;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Records one of three Analytics events depending on whether the intent's source extra matches
     * the first value, the second value, or neither.
     */
    public void handleDeepLink(Intent intent) {
        String source = IntentUtils.getStringExtra(intent, StringRes.decode(""));
        StringRes.decode("");
        String sourceInfo = StringRes.decode("") + source;
        if (source.equals(StringRes.decode(""))) {
            Analytics.track(StringRes.decode(""),
                    StringRes.decode(""));
        } else if (source.equals(StringRes.decode(""))) {
            Analytics.track(StringRes.decode(""),
                    StringRes.decode(""));
        } else {
            Analytics.track(StringRes.decode(""),
                    StringRes.decode(""));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * On success, stores the pop-up flag and count from the A/B response in TabCache; a failure
     * stores nothing.
     */
    public void loadAbTest() {
        AbTestFetcher.requestMyViewPopUps(new IResponse() {
            public void onPopUpsInfoLoaded(ABTestMyViewPopUpsInfo abTestInfo) {
                tabCache.savePopUpsConfig(abTestInfo.isPopUps(), abTestInfo.getNum());
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            @Override
            public void onSuccess(Object data) {
                onPopUpsInfoLoaded((ABTestMyViewPopUpsInfo) data);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                for (int i = 0; i < 10; i++) {}
            }
        });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Called from the countdown at progress 80; as with the splash, an ad that has not loaded yet
     * only stores the request, which markRewardLoaded picks up.
     */
    public void showRewardAd() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        if (rewardLoaded) {
            AdContainerHolder.INSTANCE.show(adContainer);
            rewardAdHandler.o000Oo0(ActivityUtils.getTopActivity());
        } else {
            rewardRequested = true;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Opens the red-packet route through ARouter, passing the package's ecpm and red-packet value
     * as string extras.
     */
    public void openRedPacket(DoubleRedPackageBean packageBean) {
        ARouter.getInstance()
                .build(StringRes.decode(""))
                .withString(StringRes.decode(""), StringRes.decode(""))
                .withString(StringRes.decode(""), packageBean.getEcpm())
                .withString(StringRes.decode(""), packageBean.getRedPacketValue())
                .navigation();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * The feed handler is only created when the guide-ad experiment flag is on, and finishFeedAd
     * uses it without a null check, so the feed entry points must only be reached when this
     * created it.
     */
    public void initFeedAd(ViewGroup container) {
        if (ExperimentFlags.INSTANCE.isGuideAdEnabled()) {
            Analytics.track(StringRes.decode(""), StringRes.decode(""));
            feedAdHandler = AdHandlerFactory.create(activity, StringRes.decode(""),
                    container,
                    new FeedLoadCallback(this),
                    new FeedFailCallback(this),
                    new FeedShowFailCallback(this),
                    FeedShownCallback.INSTANCE,
                    new FeedCloseCallback(this));
            feedAdHandler.oOOOo();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Moves the cache read and JSON parse off the calling thread; the result comes back to the
     * main thread through applyTabsAsync.
     */
    public final void refreshTabsAsync() {
        MainThreadRunner.runOnWorkerThread(() -> {
            loadTabsFromCache();
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Ends the feed step and starts the countdown that leads to the splash and reward steps; both
     * feedAdHandler and tabView must be non-null here.
     */
    public final void finishFeedAd() {
        feedAdHandler.oOoo0oOO();
        tabView.hideLoading();
        startCountdown();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Runs its startup requests once per presenter: a null context or an earlier call returns at
     * once. It passes false to loadTabs, so a failed first fetch shows no toast.
     */
    public void startLoading() {
        if (context == null) {
            return;
        }
        if (adsInitialized) {
            return;
        }
        adsInitialized = true;
        loadTabs(false);
        loadUserFlags();
        loadAbTest();
        AdUtils.initTaskConfig();
    }

    /**
     * Always asks for a UI update; a true argument adds a toast when the request fails.
     */
    public void loadTabs(boolean showErrorOnFailure) {
        fetchTabs(showErrorOnFailure, true);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Type 4 tabs open the scheme stored in their style field instead of switching tabs; true
     * means the click was handled, and any exception from SchemeOpener is printed and gives false.
     */
    public boolean handleTabClick(@NonNull MainTabBean tabBean, Context context) {
        if (tabBean != null && tabBean.getType() == 4) {
            try {
                String jsonString = tabBean.getStyle();
                SchemeOpener.open(context, jsonString);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }

    /**
     * Creates and starts loading both the splash handler, which gets no container, and the reward
     * handler, which draws into the shared container; adContainer is stored so showRewardAd and
     * the reward callbacks can show and hide it.
     */
    public void initAds() {
        Analytics.track(StringRes.decode(""), StringRes.decode(""));
        splashAdHandler = AdHandlerFactory.create(activity, StringRes.decode(""),
                null,
                new SplashLoadCallback(this),
                new SplashFailCallback(this),
                new SplashShowFailCallback(this),
                new SplashShownCallback(this),
                new SplashCloseCallback(this));
        splashAdHandler.oOOOo();
        adContainer = AdContainerHolder.INSTANCE.getContainer();
        rewardAdHandler = AdHandlerFactory.create(activity, StringRes.decode(""),
                adContainer,
                new RewardLoadCallback(this),
                new RewardFailCallback(this),
                RewardShowFailCallback.INSTANCE,
                RewardShownCallback.INSTANCE,
                new RewardCloseCallback(this));
        rewardAdHandler.oOOOo();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stores the package first so showRedPacket can open it after the interstitial ends; with no
     * interstitial loaded it opens the package directly unless it is closed, and that branch
     * expects a non-null package.
     */
    public void handleRedPacket(DoubleRedPackageBean packageBean) {
        this.redPacket = packageBean;
        if (tabView != null) {
            tabView.hideLoading();
        }
        if (interstitialLoaded) {
            if (tabView != null) {
                tabView.prepareAdShow();
            }
            interstitialAdHandler.o000Oo0(activity);
        } else {
            StringRes.decode("");
            if (!packageBean.getClose()) {
                openRedPacket(packageBean);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Marks the feed as wanted, then either ends the feed step at once on a stored failure or
     * hands a loaded ad to o000Oo0; with neither, the load or fail callback finishes the job
     * later.
     */
    public void resumeFeed() {
        String state = StringRes.decode("") + feedLoaded
                + StringRes.decode("") + feedFailed;
        feedRequested = true;
        if (feedFailed) {
            finishFeedAd();
        } else if (feedLoaded) {
            if (tabView != null) {
                tabView.prepareAdShow();
            }
            feedAdHandler.o000Oo0(activity);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * The flag goes into shared TabState; a failed request resets it to 0 instead of keeping an
     * older value.
     */
    public void loadUserFlags() {
        ApiClient.requestUserFlags(new IResponse() {
            public void onFlagLoaded(Integer flag) {
                TabState.userFlag = flag;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                TabState.userFlag = 0;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSuccess(Object data) {
                onFlagLoaded((Integer) data);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * On success the raw list is written to the cache before the UI update, so the next fallback
     * read sees the newest list; on failure the cached list is applied instead and, if asked, a
     * toast is shown.
     */
    public final void fetchTabs(boolean showErrorOnFailure, boolean shouldUpdateUi) {
        ApiClient.requestMainTabs(new IResponse() {
            public void onTabsLoaded(List<MainTabBean> tabBeans) {
                // A null list is neither cached nor kept from the UI: when shouldUpdateUi is true
                // it still reaches applyTabs, which passes it to the view.
                if (tabBeans != null && tabCache != null) {
                    tabCache.saveTabsJson(JSON.toJSONString(tabBeans));
                }
                if (shouldUpdateUi) {
                    applyTabsAsync(tabBeans);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                refreshTabsAsync();
                if (showErrorOnFailure) {
                    showToast();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            @Override
            public void onSuccess(Object data) {
                onTabsLoaded((List) data);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Static no-op callback that returns Unit.INSTANCE for function-typed timer parameters.
     */
    public static Unit emptyTimerCallback() {
        for (int i = 0; i < 10; i++) {}
        return Unit.INSTANCE;
    }

    // Entry points used by the ad and timer callback classes
    public Unit onRewardAdLoaded() {
        markRewardLoaded();
        return Unit.INSTANCE;
    }

    public Unit onFeedLoaded() {
        markFeedLoaded();
        return Unit.INSTANCE;
    }

    public Unit onBannerClosed() {
        finishAdFlow();
        return Unit.INSTANCE;
    }

    public Unit onFeedError() {
        finishFeedOnError();
        return Unit.INSTANCE;
    }

    public Unit onRewardError() {
        hideRewardContainerOnError();
        return Unit.INSTANCE;
    }

    public Unit onInterstitialLoaded() {
        markInterstitialLoaded();
        return Unit.INSTANCE;
    }

    /**
     * Returns null whatever the inner call returns, so the resumed-lifecycle block finishes
     * without suspending.
     */
    public Object onResumedShowBanner(CoroutineScope scope, Continuation<? super Unit> continuation) {
        showBannerWhenResumed(scope, continuation);
        return null;
    }

    public Unit onSplashLoaded() {
        markSplashLoaded();
        return Unit.INSTANCE;
    }

    public Unit onSplashFailed(String reason) {
        markSplashFailed(reason);
        return Unit.INSTANCE;
    }

    /**
     * Progress arrives boxed; handleCountdownProgress compares it with 30 and 80 by unboxing.
     */
    public Unit onCountdownProgress(Integer progress) {
        handleCountdownProgress(progress);
        return Unit.INSTANCE;
    }

    public Unit onFeedFailed(String reason) {
        markFeedFailed(reason);
        return Unit.INSTANCE;
    }

    /**
     * Reached when the countdown ends; it continues to the banner step only if no splash was
     * shown.
     */
    public Unit onCountdownFinished() {
        continueAfterCountdown();
        return Unit.INSTANCE;
    }

    public Unit onInterstitialError() {
        showRedPacketOnInterstitialError();
        return Unit.INSTANCE;
    }

    public Unit onBannerError() {
        finishAdFlowOnError();
        return Unit.INSTANCE;
    }

    public Unit onFeedClosed() {
        finishFeedOnClose();
        return Unit.INSTANCE;
    }

    public Unit onRewardDismissed() {
        hideRewardContainer();
        return Unit.INSTANCE;
    }

    /**
     * The splash close and the splash error that follows below run the same teardown, so whichever
     * ends the splash, the reward ad is released along with it.
     */
    public Unit onSplashClosed() {
        skipSplashAd();
        return Unit.INSTANCE;
    }

    public Unit onInterstitialClosed() {
        showRedPacketAfterInterstitial();
        return Unit.INSTANCE;
    }

    public Unit onBannerLoaded() {
        markBannerLoaded();
        return Unit.INSTANCE;
    }

    public Unit onSplashShown() {
        markSplashShown();
        return Unit.INSTANCE;
    }

    public Unit onSplashError() {
        skipSplashOnError();
        return Unit.INSTANCE;
    }
}
