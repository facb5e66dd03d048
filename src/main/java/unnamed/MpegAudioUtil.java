/*
 * A holder for a parsed MPEG audio frame header's sample rate and frame size.
 */
package unnamed;

/** MPEG audio frame facts. */
public final class MpegAudioUtil {

    /** The header of an MPEG audio frame. */
    public static final class Header {
        public int sampleRate;
        /** The frame's size in bytes, header included. */
        public int frameSize;
    }
}
