/*
 * Three identical pass-through methods for call sites that wrap string literals.
 */
package unnamed;

/**
 * The app's hidden strings. Every literal handed in is empty, and each call gives it back
 * unchanged.
 */
public final class StringRes {

    public static String get(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }

    public static String getString(String value) {
        return value;
    }
}
