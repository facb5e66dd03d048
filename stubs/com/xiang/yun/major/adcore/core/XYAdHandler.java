// Stand-in for the ad SDK's handler, which cannot be had: a plain placeholder ad. It loads on the
// main looper, shows a labelled view, then closes, telling the app's listener each step.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdEventListener;
import unnamed.ViewUtils;

public class XYAdHandler {
    /** How long a shown ad stays before it closes. */
    public static final long SHOW_MILLIS = 5000;
    /** A test may make every load fail. */
    public static boolean failLoads;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final XYAdRequest request;
    private AdEventListener listener;
    private View adView;
    private boolean loaded;
    private boolean destroyed;

    public XYAdHandler(Activity activity, XYAdRequest request) {
        this.request = request;
    }

    /** Sets the listener. */
    public void ooOoOoo(AdEventListener listener) {
        this.listener = listener;
    }

    /** Loads the ad; the answer comes on the main looper. */
    public void oOOOo() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            if (failLoads) {
                listener.onAdFailed("load failed: " + request.getPosition());
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    /** Shows the loaded ad in the request's container, or over the activity's content. */
    public void o000Oo0(Activity activity) {
        if (!loaded || destroyed || activity == null) {
            listener.onAdError(-1, "no ad to show: " + request.getPosition());
            return;
        }
        loaded = false;
        ViewGroup parent = request.getContainer() != null
                ? request.getContainer() : activity.findViewById(android.R.id.content);
        TextView view = new TextView(activity);
        view.setText("Ad " + request.getPosition());
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        parent.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adView = view;
        listener.onAdShown();
        handler.postDelayed(() -> {
            ViewUtils.removeFromParent(adView);
            listener.onAdClosed();
        }, SHOW_MILLIS);
    }

    /** Destroys the ad: nothing more is told to the listener. */
    public void oOoo0oOO() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        ViewUtils.removeFromParent(adView);
    }
}
