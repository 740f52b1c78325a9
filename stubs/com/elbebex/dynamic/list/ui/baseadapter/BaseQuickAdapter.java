package com.elbebex.dynamic.list.ui.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in: the list-adapter library's base adapter, its members under their obfuscated names (the
 * library is served by no registry): a RecyclerView adapter over the items A, whose holders L makes
 * (n: a holder of a layout inflated into the parent) and whose view types p gives. Subclasses bind
 * the holders.
 */
public abstract class BaseQuickAdapter<T, K extends a_2> extends RecyclerView.Adapter<K> {
    public List<T> A;

    public BaseQuickAdapter(List<T> data) {
        A = data;
    }

    public abstract K L(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public K n(ViewGroup parent, int layoutRes) {
        return (K) new a_2(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    public int p(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return L(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return p(position);
    }

    @Override
    public int getItemCount() {
        return A.size();
    }
}
