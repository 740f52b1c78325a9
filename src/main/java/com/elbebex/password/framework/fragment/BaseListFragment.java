/*
 * Gives the list tabs their toolbar behaviour and their dividers. A tab sets the right button's
 * visibility and icon through the setters, which store the value and ask the host to rebuild its
 * menu. onPrepareOptionsMenu then applies the stored values, and a tap on that button reaches
 * onToolbarClick.
 */
package com.elbebex.password.framework.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.elbebex.password.R;

/**
 * Base of the main screen's list tabs. The toolbar is the host's action bar: the tab sets its
 * title, and its right button (menu item tool_right_btn, hidden unless the tab shows it) calls
 * onToolbarClick.
 */
public abstract class BaseListFragment extends BaseFragment {
    private boolean toolbarRightVisible;
    private Drawable toolbarRightIcon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's menu callbacks never run and the right button never
        // appears.
        setHasOptionsMenu(true);
    }

    /**
     * A tab's fragment is made anew on each selection and loads in onCreateView and onResume.
     */
    @Override
    public void onTabSelected(int position) {
    }

    public void setToolbarTitle(String title) {
        // Does nothing while the fragment is detached.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setToolbarRightVisible(boolean visible) {
        toolbarRightVisible = visible;
        invalidateToolbar();
    }

    public void setToolbarRightIcon(Drawable icon) {
        toolbarRightIcon = icon;
        invalidateToolbar();
    }

    /**
     * While the fragment is detached, nothing is rebuilt, but the stored state is still applied
     * the next time the menu is prepared.
     */
    private void invalidateToolbar() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.km_toolbar_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem right = menu.findItem(R.id.tool_right_btn);
        if (right != null) {
            right.setVisible(toolbarRightVisible);
            // A null icon leaves the icon that the menu resource gives.
            if (toolbarRightIcon != null) {
                right.setIcon(toolbarRightIcon);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.tool_right_btn) {
            onToolbarClick(item.getItemId());
            // Returning true consumes the tap, so the host does not handle it as well.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onToolbarClick(int id) {
    }

    public void onListItemSelected(int position) {
    }

    /**
     * Uses the context set in onAttach, so call this only after the fragment is attached.
     */
    public RecyclerView.ItemDecoration createDefaultDivider() {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.ItemDecoration createDivider(int drawableRes) {
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, drawableRes));
        return divider;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return createDefaultDivider();
    }
}
