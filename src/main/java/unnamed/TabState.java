/*
 * Holds mutable static fields that live for the whole process. The main screen writes them and
 * other screens read them; each starts at its Java default except active.
 */
package unnamed;

/** State of the main screen that other screens read. */
public final class TabState {
    public static boolean isFuliTabSelected;
    public static boolean isHomeTabSelected;
    /** The user flag from the server, 0 when it could not be had. */
    public static int userFlag;
    /** Whether the launch screen is still deciding where to go. */
    public static boolean active = true;
}
