package unnamed;

/** Seek results of a {@link SeekMap}. */
public final class SeekTable {

    /** One seek point, or the two around a requested time. */
    public static final class SeekPoints {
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
