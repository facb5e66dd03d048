/*
 * set returns a wrapper around whatever node ArrayNode.set yields, and get reads straight from the
 * current node.
 */
package unnamed;

/**
 * An immutable array.
 *
 * This is implemented as a wrapper around {@link ArrayNode}.
 *
 */
public final class PersistentArray<V> {

    public static final PersistentArray<Object> EMPTY = new PersistentArray<Object>(ArrayNode.EMPTY);

    /**
     * One shared EMPTY instance serves every element type; because generics are erased, the cast
     * does no runtime check.
     */
    @SuppressWarnings("unchecked")
    public static <V> PersistentArray<V> empty() {
        return (PersistentArray<V>) EMPTY;
    }

    public final ArrayNode<V> data;

    public PersistentArray(ArrayNode<V> data) {
        this.data = data;
    }

    public final PersistentArray<V> withData(ArrayNode<V> data) {
        // Returning this when ArrayNode.set hands back the same node avoids allocating a new
        // wrapper.
        if (data == this.data) {
            return this;
        }
        return new PersistentArray<V>(data);
    }

    public PersistentArray<V> set(int index, V value) {
        return withData(data.set(index, value));
    }

    public V get(int index) {
        return data.get(index);
    }

}
