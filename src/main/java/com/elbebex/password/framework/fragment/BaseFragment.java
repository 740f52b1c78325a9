package com.elbebex.password.framework.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Base of the app's fragments: subclasses inflate their layout into rootView and look their views
 * up with findView.
 */
public abstract class BaseFragment extends Fragment {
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

    /**
     * Called when the fragment's tab is selected.
     */
    public abstract void onTabSelected(int position);
}
