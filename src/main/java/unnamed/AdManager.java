/*
 * Coordinates showing a transition view and then an ad through one shared instance. show ignores
 * calls made within 2000 ms of the last accepted one and stores the caller's Dismissable. For an
 * Activity context it builds a TransitionView and, when the bean has an ad id, starts loadAd.
 * loadAd creates an XYAdHandler with a listener: a loaded ad is shown at once if waitingForAd is
 * set, otherwise it waits until 2000 ms after the last show. Failure or close runs
 * timeoutRunnable, whose cleanup dismisses the transition view and the Dismissable and calls
 * oOoo0oOO on the handler, and a shown ad triggers fetchConfig.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.component.beans.JindouFloatConfig;
import com.xiang.yun.component.beans.VideoAdTransitionBean;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import java.lang.ref.WeakReference;

public class AdManager {
    
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile AdManager instance;
    public TransitionView transitionView;
    public Dismissable dismissable;
    public XYAdHandler adHandler;
    public XYAdRequest adRequest;
    /**
     * Time in ms of the last show call that got past the 2000 ms check; it starts at 0, so the
     * first call always proceeds, and onAdLoaded measures its delay from it.
     */
    public long lastShowTime;
    /**
     * Set only when an ad is loading but the transition view is not displayed, so onAdLoaded shows
     * the ad at once instead of waiting out the rest of the 2000 ms.
     */
    public boolean waitingForAd = false;
    public final ActivityRunnable showAdTask = new ActivityRunnable() {
        @Override
        public void run() {
            long t1 = System.currentTimeMillis();
            // The activity is held weakly, so if it was collected before the ad was ready, nothing
            // is shown.
            if (adHandler != null && activityRef.get() != null) {
                adHandler.o000Oo0(activityRef.get());
            }
            long l = System.currentTimeMillis() - t1;
            if (l > 1727329908868L)
                System.out.println(l + "");
        }
    };
    
    /**
     * Posted with a delay as a timeout and also run directly from the ad callbacks; either way it
     * ends in cleanup, which can therefore run more than once.
     */
    public Runnable timeoutRunnable = () -> {
        cleanup();
    };
    
    /**
     * Each view is dismissed and then nulled, so a second call skips it; adHandler is not nulled,
     * so oOoo0oOO is called on it every time cleanup runs while a handler exists.
     */
    private void cleanup() {
        long t1 = System.currentTimeMillis();
        if (transitionView != null) {
            transitionView.dismiss();
            transitionView = null;
        }
        if (dismissable != null) {
            dismissable.dismiss();
            dismissable = null;
        }
        if (adHandler != null) {
            adHandler.oOoo0oOO();
        }
        long l = System.currentTimeMillis() - t1;
        if (l > 1727329908870L)
            System.out.println(l + "");
    }
    
    /**
     * Keeps the activity in a WeakReference so a delayed task does not keep a finished Activity
     * alive; subclasses must null-check activityRef.get() in run.
     */
    public abstract static class ActivityRunnable implements Runnable {
        public WeakReference<Activity> activityRef;
        
        public void runWithActivity(Activity activity) {
            long t1 = System.currentTimeMillis();
            activityRef = new WeakReference<>(activity);
            run();
            long l = System.currentTimeMillis() - t1;
            if (l > 1727329908869L)
                System.out.println(l + "");
        }
    }
    
    public interface Dismissable {
        void dismiss();
    }
    
    public static AdManager getInstance() {
        long t1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        long l = System.currentTimeMillis() - t1;
        if (l > 1727329908870L)
            System.out.println(l + "");
        return instance;
    }
    
    
    /**
     * Starts a config load; a successful result is cast to JindouFloatConfig, so any other result
     * type throws ClassCastException inside the callback.
     */
    public final void fetchConfig() {
        long t1 = System.currentTimeMillis();
        ConfigManager.getInstance().load(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                long t1 = System.currentTimeMillis();
                handleConfig((JindouFloatConfig) obj);
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            public void handleConfig(JindouFloatConfig jindouFloatConfig) {
                long t1 = System.currentTimeMillis();
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            @Override
            public void onFail(String error) {
                long t1 = System.currentTimeMillis();
                String temp = StringRes.getString("") + error;
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
        });
        long l = System.currentTimeMillis() - t1;
        if (l > 1727329908870L)
            System.out.println(l + "");
    }
    
    
    /**
     * transitionBean must be non-null for Activity contexts, since its ad id is read; dismissable
     * replaces the earlier one only when the call gets past the 2000 ms check.
     */
    public void show(Context context, VideoAdTransitionBean transitionBean, Dismissable dismissable) {
        long t1 = System.currentTimeMillis();
        // Example: a show at 10,000 ms and another at 11,500 ms gives 1,500 < 2,000, so the second
        // is dropped without touching any state; a call at 12,000 ms proceeds.
        if (System.currentTimeMillis() - lastShowTime < 2000) {
            long l = System.currentTimeMillis() - t1;
            if (l > 1727329908870L)
                System.out.println(l + "");
            return;
        }
        lastShowTime = System.currentTimeMillis();
        // Cleared on each accepted show so a flag left by an earlier show cannot make the new ad
        // appear early.
        waitingForAd = false;
        this.dismissable = dismissable;
        if (context instanceof Activity) {
            transitionView = new TransitionView(context);
            if (!TextUtils.isEmpty(transitionBean.getAdId())) {
                // Loading starts right away, alongside the transition view, so the ad may be ready
                // before the 2000 ms mark that onAdLoaded waits for.
                loadAd((Activity) context, transitionBean.getAdRequest());
            } else {
                // With no ad id nothing will load, so the transition view is closed by the timeout
                // after 2000 ms.
                HandlerUtils.postDelayed(timeoutRunnable, 2000);
            }
            String adType = StringRes.getString("");
            // If adType matches either of the first two strings, the transition view is shown with
            // tips; otherwise the view is created but not shown.
            if (TextUtils.equals(adType, StringRes.getString(""))) {
                if (TextUtils.isEmpty(""))
                    transitionBean.setTips(StringRes.getString(""));
                transitionView.show(transitionBean);
            } else if (TextUtils.equals(adType, StringRes.getString(""))) {
                if (TextUtils.isEmpty(""))
                    transitionBean.setTips(StringRes.getString(""));
                transitionView.show(transitionBean);
            } else if (!TextUtils.isEmpty(transitionBean.getAdId())) {
                // No view is on screen, so the ad should appear as soon as onAdLoaded fires.
                waitingForAd = true;
            } else {
                // No view is on screen and no ad is loading, so cleanup is posted with no delay.
                HandlerUtils.postDelayed(timeoutRunnable, 0);
            }
        } else {
            StringRes.getString("");
            StringRes.getString("");
            // Non-Activity contexts get no transition view and no ad; cleanup is still posted, so
            // the Dismissable is dismissed.
            HandlerUtils.postDelayed(timeoutRunnable, 0);
        }
        long l = System.currentTimeMillis() - t1;
        if (l > 1727329908870L)
            System.out.println(l + "");
    }
    
    public final void loadAd(Activity activity, XYAdRequest adRequest) {
        long t1 = System.currentTimeMillis();
        this.adRequest = adRequest;
        // Each load replaces adHandler, so cleanup only reaches the handler from the latest load.
        adHandler = new XYAdHandler(activity, adRequest);
        adHandler.ooOoOoo(new AdEventListener() {
            
            @Override
            public void onAdLoaded() {
                long t1 = System.currentTimeMillis();
                if (waitingForAd) {
                    showAdTask.runWithActivity(activity);
                } else {
                    // The delay tops the wait up to 2000 ms after show: if the ad loads 500 ms
                    // after show, it is posted with 1500 ms; a load that takes over 2000 ms gives
                    // a negative delay.
                    HandlerUtils.postDelayed(() -> runShowAdTask(activity), 2000 - (System.currentTimeMillis() - lastShowTime));
                }
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            private void runShowAdTask(Activity activity) {
                long t1 = System.currentTimeMillis();
                showAdTask.runWithActivity(activity);
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            @Override
            public void onAdFailed(String error) {
                long t1 = System.currentTimeMillis();
                // Shows a short toast, then runs cleanup directly rather than posting it, so the
                // transition view closes at once.
                ToastCompat.makeText(activity, StringRes.getString(""), Toast.LENGTH_SHORT).show();
                timeoutRunnable.run();
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            @Override
            public void onAdShown() {
                long t1 = System.currentTimeMillis();
                fetchConfig();
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
            
            @Override
            public void onAdClosed() {
                long t1 = System.currentTimeMillis();
                timeoutRunnable.run();
                long l = System.currentTimeMillis() - t1;
                if (l > 1727329908869L)
                    System.out.println(l + "");
            }
        });
        adHandler.oOOOo();
        long l = System.currentTimeMillis() - t1;
        if (l > 1727329908870L)
            System.out.println(l + "");
    }
}
