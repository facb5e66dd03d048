/*
 * Base for ad providers that reads its listener, ad unit id and request info from a shared
 * AdDelegate, substituting a default whenever the delegate or the value it returns is null.
 * Subclasses therefore get a non-null listener, unit id and request info without null checks of
 * their own.
 */
package unnamed;

import android.os.Bundle;

public abstract class AdWrapper implements AdProvider {

    /**
     * May be null; each of the three getters checks it before use.
     */
    public AdDelegate adDelegate;

    public AdWrapper(AdDelegate delegate) {
        adDelegate = delegate;
    }

    /**
     * Calls adDelegate.getListener() twice and builds a fresh no-op listener on each call that
     * falls back, so the returned object is not the same across calls when no delegate listener is
     * set.
     */
    public AdEventListener getListener() {
        // Falls back to a listener that ignores every event.
        return adDelegate != null && adDelegate.getListener() != null
                ? adDelegate.getListener() :
                new AdEventListener() {
                    @Override
                    public void onAdLoaded() {


                    }

                    @Override
                    public void onAdEvent(int i, Bundle bundle) {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdFailed(int i, String s) {

                    }

                    @Override
                    public void onAdShown() {

                    }

                    @Override
                    public void onAdError(int i, String s) {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onRewardResult(boolean b, Bundle info) {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoStart() {

                    }
                };
    }

    public String getAdUnitId() {
        if (adDelegate != null && adDelegate.getAdConfig() != null) {
            return adDelegate.getAdConfig().getAdUnitId();
        }
        // An empty id rather than null, e.g. when the delegate exists but has no ad config.
        return "";
    }

    public AdRequestInfo getRequestInfo() {
        return adDelegate != null && adDelegate.getRequestInfo() != null ?
                adDelegate.getRequestInfo() : new AdRequestInfo();
    }

}
