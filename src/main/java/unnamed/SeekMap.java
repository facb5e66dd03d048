package unnamed;

/** Maps times in a media stream to the byte positions to seek to. */
public interface SeekMap {

    boolean isSeekable();

    long getDurationUs();

    /** Returns the seek points for timeUs: one, or the two around it. */
    SeekTable.SeekPoints getSeekPoints(long timeUs);

    /** Returns the size of the stream's data in bytes. */
    long getDataSize();

    /** Returns the byte position to seek to for timeUs. */
    long getPosition(long timeUs);
}
