/*
 * Holds one ad unit id, fixed at construction and read through getAdUnitId.
 */
package unnamed;

/** The ad unit an ad provider loads. */
public class AdConfig {
    private final String adUnitId;

    public AdConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
