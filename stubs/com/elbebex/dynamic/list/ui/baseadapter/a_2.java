package com.elbebex.dynamic.list.ui.baseadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in: the list-adapter library's view holder under its obfuscated name (the library is served
 * by no registry): a RecyclerView holder of one item view.
 */
public class a_2 extends RecyclerView.ViewHolder {
    public a_2(View view) {
        super(view);
    }
}
