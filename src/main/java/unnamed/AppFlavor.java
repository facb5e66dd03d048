/*
 * Reads three flavor switches from the default preferences on every call, so a stored change
 * counts at the next read.
 */
package unnamed;

import com.blankj.utilcode.util.SPStaticUtils;

/** The app's flavor settings, kept in the app's preferences. */
public final class AppFlavor {

    /** Whether the launch screen checks the network before its ads. */
    public static boolean isNetworkCheckEnabled() {
        // Defaults to on when the key was never stored, unlike the two variant switches.
        return SPStaticUtils.getBoolean("flavor_network_check", true);
    }

    public static boolean isVariantEnabled() {
        return SPStaticUtils.getBoolean("flavor_variant", false);
    }

    public static boolean isAltVariantEnabled() {
        return SPStaticUtils.getBoolean("flavor_alt_variant", false);
    }
}
