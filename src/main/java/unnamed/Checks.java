/*
 * A null check that returns its argument, so a call can wrap an expression inline.
 */
package unnamed;

/** Argument checks. */
public final class Checks {

    /** Returns arg; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
