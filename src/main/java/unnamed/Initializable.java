/*
 * A single-method contract for one-time setup before first use.
 */
package unnamed;

/** A resource with work to do before its first use. */
public interface Initializable {

    void initialize();
}
