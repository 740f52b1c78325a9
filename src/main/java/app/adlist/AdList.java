/*
 * Wraps a TreeSortedStore built from the given comparator and item supplier, and passes every add,
 * update, remove, replace, listener and enable call straight to it; keys go in and items come out
 * of getItems.
 */
package app.adlist;

import adcore.AdItem;
import adcore.EvvaLiaKey;

import store.SortedStore;
import store.TreeSortedStore;

import supplier.ItemSupplier;

import java.util.Comparator;
import java.util.List;

/**
 * 广告列表
 */
public class AdList {

    public final SortedStore<EvvaLiaKey, AdItem> items;

    /**
     * The comparator orders entries by key; the supplier is handed to the store along with it.
     */
    public AdList(Comparator<EvvaLiaKey> comparator, ItemSupplier<AdItem> ItemSupplier) {
        this.items = new TreeSortedStore<>(comparator, ItemSupplier);
    }

    /**
     * 添加数据
     */
    public void addItem(EvvaLiaKey evvaLiaKey) {
        items.add(evvaLiaKey);
    }

    /**
     * 更新
     */
    public void updateItem(EvvaLiaKey source, AdItem target) {
        items.update(source, target);
    }

    /**
     * 删除
     */
    public void removeItem(AdItem adItem) {
        items.remove(adItem);
    }

    /**
     * 获取数据
     * @return 数据
     */
    public List<AdItem> getItems() {
        return items.getItems();
    }

    public void setListener(ItemListener listener) {
        items.setListener(listener);
    }

    public void setEnabled(boolean enabled) {
        items.setEnabled(enabled);
    }

    public void replaceItems(List<EvvaLiaKey> newItems) {
        items.replaceAll(newItems);
    }


    public interface ItemListener {
        void onItem(AdItem item);
    }
}
