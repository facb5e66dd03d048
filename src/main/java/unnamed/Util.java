/*
 * Offers an exact scale operation for large timestamps and a floor-style binary search over sorted
 * long arrays.
 */
package unnamed;

import java.math.BigInteger;

/** Media arithmetic and search helpers. */
public final class Util {

    /** Returns timestamp * multiplier / divisor, rounded toward zero, without overflowing. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        // BigInteger keeps the product exact, so only the quotient is narrowed; longValue() keeps
        // the low 64 bits when the quotient is out of range. A divisor of 0 throws
        // ArithmeticException.
        return BigInteger.valueOf(timestamp)
                .multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor))
                .longValue();
    }

    /**
     * Returns the index of the last element of the sorted array below value or, when inclusive
     * and value is present, the index of its first occurrence. With no such element this is -1,
     * or 0 when stayInBounds.
     */
    public static int binarySearchFloor(
            long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length - 1;
        int index = -1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            // Moves only on strictly smaller elements, so index ends at the last element below
            // value. For {1,3,3,5} and 3 that is index 0; for 0 it stays -1.
            if (array[middle] < value) {
                index = middle;
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        // index + 1 is the first element not below value, so this steps to the first occurrence
        // only when value is present: {1,3,3,5} with 3 gives 1. For an empty array, 0 < 0 fails
        // and -1 stays.
        if (inclusive && index + 1 < array.length && array[index + 1] == value) {
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
