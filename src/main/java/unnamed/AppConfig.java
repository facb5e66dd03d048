/*
 * A value holder for the product id, which AppComponents reads from a string resource.
 */
package unnamed;

/** The app's build settings. */
public class AppConfig {
    private final String productId;

    public AppConfig(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
