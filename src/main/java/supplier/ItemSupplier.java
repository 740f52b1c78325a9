package supplier;

/**
 * Gives the item a key already has, null when it has none.
 */
public interface ItemSupplier<T> {
    T get(Object key);
}
