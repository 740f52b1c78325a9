/*
 * Lets one adapter show several row layouts by keeping a map from item type to layout resource.
 * Callers register pairs with addItemType; p reads each element's own type and L turns a type back
 * into its registered layout through getLayoutRes, so registration must happen before the first
 * row is created.
 */
package app.adapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.elbebex.dynamic.list.ui.baseadapter.BaseQuickAdapter;
import com.elbebex.dynamic.list.ui.baseadapter.a_2;

import item.TypedItem;

import java.util.List;

/**
 * Adapter for multi-type views
 */
public abstract class MultiTypeAdapter<T extends TypedItem, K extends a_2> extends BaseQuickAdapter<T, K> {
    public SparseIntArray layoutTypes; // layout res ids for specified item type

    public MultiTypeAdapter(List<T> data) {
        super(data);
    }

    @Override
    public K L(ViewGroup parent, int itemType) {
        return n(parent, getLayoutRes(itemType));
    }

    public void addItemType(int type, @LayoutRes int layoutRes) {
        if (layoutTypes == null) {
            layoutTypes = new SparseIntArray();
        }
        layoutTypes.put(type, layoutRes);
    }

    public final int getLayoutRes(int type) {
        // An unregistered type yields -404. If addItemType was never called, the map is still null
        // and this throws NullPointerException.
        return layoutTypes.get(type, -404);
    }

    @Override
    public int p(int position) {
        TypedItem entity = A.get(position);
        return entity != null ? entity.getItemType() : -0xff;
    }
}
