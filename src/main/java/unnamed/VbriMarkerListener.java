/*
 * Extends MarkerListener without adding any members of its own.
 */
package unnamed;

public interface VbriMarkerListener extends MarkerListener {

}
