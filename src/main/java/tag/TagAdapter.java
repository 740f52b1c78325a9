/*
 * Subclasses build each item's view, and getViews asks for them in list order; setData and
 * notifyDataChanged call onChanged on each registered DataSetObserver.
 */
package tag;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a tag layout one view per item; notifyDataChanged makes the observing layouts rebuild.
 */
public abstract class TagAdapter<T> {
    private final DataSetObservable observable = new DataSetObservable();
    /**
     * The field is public, so if it is reassigned or edited directly, observers hear nothing until
     * notifyDataChanged is called.
     */
    public List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(int position, T item);

    /**
     * New views are built on every call, at positions 0 to size minus 1. A null list gives an
     * empty list.
     */
    public List<View> getViews() {
        List<View> views = new ArrayList<>();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                views.add(getView(i, data.get(i)));
            }
        }
        return views;
    }

    public void setData(List<T> data) {
        this.data = data;
        // Observers are told at once, so they rebuild from the list that was just set.
        notifyDataChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyDataChanged() {
        observable.notifyChanged();
    }
}
