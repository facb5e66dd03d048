/*
 * Wraps one ad handler for a position and moves it through the STATE_ constants, with the view
 * itself as the ad's container. preload creates the handler once. show and loadAndShow set
 * showWanted, which tells the handler's callbacks whether to show the ad as soon as it loads and
 * whether a load failure ends it. Every ending goes through finishAd, which runs the finish
 * callback at most once.
 */
package com.renrilin.stepaward.module.main.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renrilin.stepaward.R;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.Unit;
import unnamed.AdHandlerFactory;

/**
 * One launch ad: loads the ad of its position into itself, shows it, and runs its finish callback
 * once the ad is over (closed, or could not be loaded or shown).
 */
public class StartupView extends FrameLayout {
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_SHOWN = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CLOSED = 4;

    /**
     * Read only when preload builds the handler, so it must be set before preload.
     */
    private String adPosition = "";
    private Runnable finishCallback;
    private XYAdHandler adHandler;
    private int currentState = STATE_LOADING;
    /**
     * Set once a show has been asked for; it decides what the load callbacks do.
     */
    private boolean showWanted;
    /**
     * Guards finishAd so the callback runs once, even if a failure and a close both arrive.
     */
    private boolean finished;

    public StartupView(Context context) {
        super(context);
    }

    public StartupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts the view's own content (the background iv_bg) in place. */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_startup, this, true);
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    /** Runs once, when this view's ad is over. */
    public void setFinishCallback(Runnable finishCallback) {
        this.finishCallback = finishCallback;
    }

    /** The ad's progress: 0 loading, 1 loaded, 2 shown, 3 failed, 4 closed. */
    public int getCurrentState() {
        return currentState;
    }

    /** Loads the ad, to be shown later by {@link #show()}. */
    public void preload() {
        // A second call keeps the first handler, so loadAndShow after preload only marks the show
        // as wanted.
        if (adHandler != null) {
            return;
        }
        currentState = STATE_LOADING;
        adHandler = AdHandlerFactory.create(findActivity(), adPosition, this,
                () -> {
                    currentState = STATE_LOADED;
                    if (showWanted) {
                        showAd();
                    }
                    return Unit.INSTANCE;
                },
                error -> {
                    currentState = STATE_FAILED;
                    if (showWanted) {
                        finishAd();
                    }
                    return Unit.INSTANCE;
                },
                error -> {
                    currentState = STATE_FAILED;
                    finishAd();
                    return Unit.INSTANCE;
                },
                () -> {
                    currentState = STATE_SHOWN;
                    return Unit.INSTANCE;
                },
                () -> {
                    currentState = STATE_CLOSED;
                    finishAd();
                    return Unit.INSTANCE;
                });
        adHandler.oOOOo();
    }

    /** Loads the ad and shows it as soon as it is loaded. */
    public void loadAndShow() {
        showWanted = true;
        preload();
    }

    /** Shows the preloaded ad; finishes at once when there is no ad to show. */
    public void show() {
        showWanted = true;
        if (adHandler == null) {
            // With no handler yet, preloading now (showWanted is already set) makes the load
            // callback show the ad. While the ad is still loading nothing happens here, because
            // that callback shows it too. In STATE_SHOWN it waits for the close.
            preload();
        } else if (currentState == STATE_LOADED) {
            showAd();
        } else if (currentState == STATE_FAILED || currentState == STATE_CLOSED) {
            finishAd();
        }
    }

    private void showAd() {
        adHandler.o000Oo0(findActivity());
    }

    private void finishAd() {
        if (finished) {
            return;
        }
        finished = true;
        if (finishCallback != null) {
            finishCallback.run();
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until it meets an Activity, and returns null if none of
        // them is one.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adHandler != null) {
            adHandler.oOoo0oOO();
        }
    }
}
