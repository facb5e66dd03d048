/*
 * Holds a shared empty byte array, the start value of ParsableByteArray.data.
 */
package unnamed;

/** Shared constants. */
public final class CommonUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
