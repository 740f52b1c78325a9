package store;

import java.util.List;

import app.adlist.AdList;

/**
 * Items kept in the order of their keys.
 */
public interface SortedStore<K, V> {
    void add(K key);

    void update(K key, V value);

    void remove(V value);

    List<V> getItems();

    void setListener(AdList.ItemListener listener);

    void setEnabled(boolean enabled);

    void replaceAll(List<K> keys);
}
