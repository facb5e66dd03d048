/*
 * Converts 90 kHz ticks to microseconds by multiplying before dividing, so precision is kept and
 * only the final division truncates.
 */
package unnamed;

/** Converts 90 kHz MPEG-TS timestamps to microseconds, adding a fixed offset. */
public final class TimestampConverter {
    /** Added to every converted time, in microseconds. */
    public final long offsetUs;

    public TimestampConverter(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    /** Returns the 90 kHz timestamp in microseconds plus the offset. */
    public long adjustTimestamp(long timestamp) {
        // 90000 ticks give 1000000 µs plus offsetUs; 1 tick gives 11, not 11.1. The product must
        // fit in a long, which limits timestamp to about 9.2e12 ticks.
        return timestamp * 1000000L / 90000L + offsetUs;
    }
}
