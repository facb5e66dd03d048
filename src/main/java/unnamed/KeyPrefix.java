/*
 * Formats today's date in the default time zone; Locale.US keeps the digits ASCII whatever the
 * device language.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Prefixes for keys kept per day. */
public final class KeyPrefix {

    /** Today's date, such as 20240131. */
    public static String get() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
