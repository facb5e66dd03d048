/*
 * An immutable pair of a time in microseconds and a byte offset, used in SeekMap.SeekPoints.
 */
package unnamed;

/** A time in the stream and the byte position it starts at. */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
