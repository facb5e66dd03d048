/*
 * Supplies only the AdConfig passed in, which may itself be null. getListener and getRequestInfo
 * always return null, so code that reads them must handle null.
 */
package unnamed;

/** The app's ad settings: an ad config, with no listener or request info of its own. */
public class AdSettings implements AdDelegate {
    private final AdConfig adConfig;

    public AdSettings(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    @Override
    public AdEventListener getListener() {
        return null;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public AdRequestInfo getRequestInfo() {
        return null;
    }
}
