/*
 * A reusable read buffer: setData or resize sets the bytes and resets the position, and the read
 * methods then consume bytes from the position forward.
 */
package unnamed;

/**
 * A byte array read from a position up to a limit. Multi-byte values are big-endian.
 */
public class ParsableByteArray {
    public byte[] data = CommonUtil.EMPTY_BYTE_ARRAY;
    public int position;
    public int limit;

    /** Reads the whole of data from its start. */
    public void setData(byte[] data) {
        this.data = data;
        position = 0;
        limit = data.length;
    }

    /** Makes room for limit bytes, reusing the array when it is large enough, and reads from 0. */
    public void resize(int limit) {
        // A reused array keeps its old bytes, so callers fill it before reading.
        if (data.length < limit) {
            data = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public byte[] getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int limit() {
        return limit;
    }

    public void skipBytes(int bytes) {
        position += bytes;
    }

    /**
     * Reads check only the array's bounds, not limit; reading past the array throws
     * ArrayIndexOutOfBoundsException.
     */
    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Java evaluates the left read first, so the bytes 0x01 0x02 give 0x0102, which is 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public int readInt() {
        // Bytes with the top bit set give a negative int.
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    /** Reads an unsigned 32-bit value; one above Integer.MAX_VALUE does not fit and throws. */
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
