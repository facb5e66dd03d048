/*
 * AdHandlerFactory forwards onAdLoaded, the one-argument onAdFailed, onAdError, onAdShown and
 * onAdClosed. Every other event keeps its empty default and is dropped there.
 */
package unnamed;

import android.os.Bundle;

/**
 * The listener the app hands to the ad SDK. Each caller overrides only the events it needs, so
 * every method has an empty body here.
 */
public interface AdEventListener {

    default void onAdLoaded() {
    }

    /** The ad could not be loaded. */
    default void onAdFailed(String error) {
    }

    /**
     * AdHandlerFactory does not forward this form, so a failure reported with a code here never
     * reaches its callbacks.
     */
    default void onAdFailed(int code, String error) {
    }

    /** The ad could not be shown. */
    default void onAdError(int code, String error) {
    }

    default void onAdShown() {
    }

    default void onAdClicked() {
    }

    default void onAdClosed() {
    }

    default void onAdEvent(int event, Bundle extras) {
    }

    default void onRewardResult(boolean rewarded, Bundle info) {
    }

    default void onVideoStart() {
    }

    default void onVideoComplete() {
    }
}
