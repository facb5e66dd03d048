/*
 * AdSettings, for one, returns null for the listener and the request info.
 */
package unnamed;

/** What an ad provider is set up with; any part may be missing. */
public interface AdDelegate {

    AdEventListener getListener();

    AdConfig getAdConfig();

    AdRequestInfo getRequestInfo();
}
