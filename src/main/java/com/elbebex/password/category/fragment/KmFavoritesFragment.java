/*
 * Shows the favorites tab as a vertical list of KmCategoryItemModel entries. onCreateView inflates
 * the layout and runs initViews, which logs a show event, creates a FavoritesPresenter, sets the
 * toolbar title with the right button hidden, builds the RecyclerView and then asks the presenter
 * for favorites. The presenter answers through showFavorites, which passes the list to the adapter
 * and refreshes it. onResume asks for the list again, and toolbar clicks are ignored.
 */
package com.elbebex.password.category.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.framework.fragment.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import util.EventTracker;

import adapter.FavoritesAdapter;

import presenter.FavoritesPresenter;

import contract.FavoritesView;

public class KmFavoritesFragment extends BaseListFragment implements FavoritesView {

    public RecyclerView recyclerView;
    public FavoritesPresenter presenter;
    public LinearLayoutManager layoutManager;
    public FavoritesAdapter adapter;
    /**
     * Starts empty so the adapter created in initRecyclerView has a list until the presenter's
     * result replaces it in showFavorites.
     */
    public List<KmCategoryItemModel> favorites = new ArrayList<>();

    public int getLayoutId() {
        return R.layout.km_favorites_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("favorites","tab");
        createPresenter();
        initToolbar();
        // The adapter exists before loadData, so even an immediate reply from the presenter
        // reaches the list on screen.
        initRecyclerView();
        loadData();
    }

    public void loadData() {
        // No null check here: this relies on createPresenter having run first, as initViews
        // ensures.
        presenter.loadFavorites();
    }

    public void createPresenter() {
        presenter = new FavoritesPresenter(context, this);
    }

    @Override
    public void onToolbarClick(int id) {
    }

    /**
     * init recycleView
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.km_favorites_list);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new FavoritesAdapter(context, favorites);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Uses the km_divider10 drawable for item dividers instead of the default divider used by
        // the category tab.
        recyclerView.addItemDecoration(createDivider(R.drawable.km_divider10));
    }

    public void initToolbar() {
        setToolbarTitle(getString(R.string.km_tab_title_favorites));
        // The right button stays hidden because this tab has no add action, which is why
        // onToolbarClick is empty.
        setToolbarRightVisible(false);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so favorites changed elsewhere show up; the first resume repeats
        // the load started in initViews.
        if (presenter != null) {
            presenter.loadFavorites();
        }
    }

    @Override
    public void showFavorites(List<KmCategoryItemModel> favorites) {
        // Kept in step with the presenter's list so an adapter created later starts from the
        // newest data.
        this.favorites = favorites;
        if (null != adapter) {
            adapter.setData(this.favorites);
            adapter.notifyDataSetChanged();
        }
    }
}
