/*
 * A copy-on-write array: set copies values into a new node, so older nodes keep their contents.
 */
package unnamed;

import java.util.Arrays;

/** The immutable values behind a {@link PersistentArray}: set copies, a node never changes. */
public final class ArrayNode<V> {

    public static final ArrayNode<Object> EMPTY = new ArrayNode<Object>(new Object[0]);

    public final Object[] values;

    private ArrayNode(Object[] values) {
        this.values = values;
    }

    /**
     * Returns a node holding value at index, grown as needed, or this node when it already holds
     * that very value there.
     */
    public ArrayNode<V> set(int index, V value) {
        // This is an identity check, so an equal but distinct object still makes a copy. Setting
        // null past the end returns this, because get gives null there.
        if (get(index) == value) {
            return this;
        }
        // Example: a node of length 2 given set(4, v) becomes length 5, with slots 2 and 3 null.
        Object[] copy = Arrays.copyOf(values, Math.max(values.length, index + 1));
        copy[index] = value;
        return new ArrayNode<V>(copy);
    }

    /** Returns the value at index; null past the end. */
    @SuppressWarnings("unchecked")
    public V get(int index) {
        return index < values.length ? (V) values[index] : null;
    }
}
