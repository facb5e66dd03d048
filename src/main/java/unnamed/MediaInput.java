package unnamed;

import java.io.IOException;

/** A seekable media input that can be peeked without moving its read position. */
public interface MediaInput {

    /** Returns the input's length in bytes. */
    long getLength();

    /** Returns the read position. */
    long getPosition();

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();

    /** Copies length bytes from the peek position into target at offset and advances the peek. */
    void peekFully(byte[] target, int offset, int length) throws IOException;
}
