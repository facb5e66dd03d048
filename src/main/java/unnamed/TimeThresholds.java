/*
 * Computes instants within today for a given hour, in the default time zone through Calendar.
 */
package unnamed;

import java.util.Calendar;

/** Times of day. */
public final class TimeThresholds {

    /** Today's time in milliseconds at the start of the given hour. */
    public static long atHour(int hour) {
        // getInstance starts at the current moment, so only today's date survives once the smaller
        // fields are zeroed; atHour(12) gives today's noon.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
