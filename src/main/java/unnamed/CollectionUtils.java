/*
 * Copies a collection into a new ArrayList. The copy is shallow, and a null collection throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {

    /** Returns a list copy of the collection, unaffected by later changes to it. */
    public static <T> List<T> snapshot(Collection<T> collection) {
        return new ArrayList<T>(collection);
    }
}
