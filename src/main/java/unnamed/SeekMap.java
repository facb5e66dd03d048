/*
 * A contract for mapping stream times to byte positions and for reporting whether seeking works,
 * the duration and the data size.
 */
package unnamed;

/** Maps times in a media stream to the byte positions to seek to. */
public interface SeekMap {

    boolean isSeekable();

    long getDurationUs();

    /** Returns the seek points for timeUs: one, or the two around it. */
    SeekPoints getSeekPoints(long timeUs);

    /** Returns the size of the stream's data in bytes. */
    long getDataSize();

    /** Returns the byte position to seek to for timeUs. */
    long getPosition(long timeUs);

    /** One seek point, or the two around a requested time. */
    final class SeekPoints {
        public final SeekPoint first;
        /** The same as first when there is one point. */
        public final SeekPoint second;

        public SeekPoints(SeekPoint point) {
            this(point, point);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = first;
            this.second = second;
        }
    }
}
