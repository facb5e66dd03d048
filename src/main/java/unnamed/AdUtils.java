/*
 * Calls adProvider() on the AppComponents instance and ignores what it returns.
 */
package unnamed;

public final class AdUtils {

    /** Sets up the ad provider that the app's ad tasks use. */
    public static void initTaskConfig() {
        AppComponents.getInstance().adProvider();
    }
}
