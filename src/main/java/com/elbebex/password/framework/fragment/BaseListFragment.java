package com.elbebex.password.framework.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the main screen's list tabs: the tab's root view and context, and the list's divider.
 */
public class BaseListFragment extends Fragment {
    public View rootView;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public void onListItemSelected(int position) {
    }
}
