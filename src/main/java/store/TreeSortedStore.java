package store;

import java.util.ArrayList;
import java.util.List;

import adcore.AdItem;
import app.adlist.AdList;
import supplier.ItemSupplier;

/**
 * Entries of a key and its item, kept sorted by the comparator of the keys; a new entry goes after
 * those its key does not rank above. A key added gets the item the supplier has for it. While
 * enabled (the default) the listener is told of each item that comes in.
 */
public class TreeSortedStore<K, V extends AdItem> implements SortedStore<K, V> {
    private final java.util.Comparator<K> comparator;
    private final ItemSupplier<V> supplier;
    private final List<Object[]> entries = new ArrayList<>();
    private AdList.ItemListener listener;
    private boolean enabled = true;

    public TreeSortedStore(java.util.Comparator<K> comparator, ItemSupplier<V> supplier) {
        this.comparator = comparator;
        this.supplier = supplier;
    }

    @Override
    public synchronized void add(K key) {
        insert(key, supplier.get(key));
    }

    /**
     * Gives the item to the first entry of the key that has none, else to a new entry of the key.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized void update(K key, V value) {
        for (Object[] entry : entries) {
            if (entry[0] == key && entry[1] == null) {
                entry[1] = value;
                notifyItem(value);
                return;
            }
        }
        insert(key, value);
    }

    @Override
    public synchronized void remove(V value) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i)[1] == value) {
                entries.remove(i);
                return;
            }
        }
    }

    /**
     * The items, in key order; keys without an item are left out.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized List<V> getItems() {
        List<V> items = new ArrayList<>();
        for (Object[] entry : entries) {
            if (entry[1] != null) {
                items.add((V) entry[1]);
            }
        }
        return items;
    }

    @Override
    public synchronized void setListener(AdList.ItemListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public synchronized void replaceAll(List<K> keys) {
        entries.clear();
        for (K key : keys) {
            add(key);
        }
    }

    @SuppressWarnings("unchecked")
    private void insert(K key, V value) {
        int at = entries.size();
        for (int i = 0; i < entries.size(); i++) {
            if (comparator.compare(key, (K) entries.get(i)[0]) < 0) {
                at = i;
                break;
            }
        }
        entries.add(at, new Object[]{key, value});
        if (value != null) {
            notifyItem(value);
        }
    }

    private void notifyItem(V value) {
        if (enabled && listener != null) {
            listener.onItem(value);
        }
    }
}
