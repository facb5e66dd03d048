/*
 * A mutable out-parameter: the reader writes position and the caller reads it back.
 */
package unnamed;

/** Holds the position a reader asks its input to seek to. */
public final class SeekPosition {
    public long position;
}
