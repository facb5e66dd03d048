/*
 * A contract for a held value with its class and byte size, freed by recycle.
 */
package unnamed;

/** Wraps a loaded value of type T, with its size, and frees it on recycle. */
public interface Resource<T> {

    Class<T> getResourceClass();

    T get();

    /** Returns the size of the value in bytes. */
    int getSize();

    /** Frees the value; it is not used afterwards. */
    void recycle();
}
