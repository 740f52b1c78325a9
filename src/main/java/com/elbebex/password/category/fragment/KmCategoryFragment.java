/*
 * Shows the category tab as a vertical list. onCreateView inflates the layout and runs initViews,
 * which logs a show event, creates a CategoryPresenter, sets up the toolbar with an add icon on
 * the right, asks the presenter for categories and then builds the RecyclerView. The presenter
 * answers through showCategories, which hands the list to the adapter and refreshes it. onResume
 * reloads the list, and the right toolbar button is routed to presenter.addCategory.
 */
package com.elbebex.password.category.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryModel;
import com.elbebex.password.framework.fragment.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import util.EventTracker;

import adapter.CategoryAdapter;

import presenter.CategoryPresenter;

import contract.CategoryView;

public class KmCategoryFragment extends BaseListFragment implements CategoryView {

    public RecyclerView recyclerView;
    public CategoryPresenter presenter;
    public LinearLayoutManager layoutManager;
    public CategoryAdapter adapter;
    /**
     * Starts as an empty list so the adapter built in initRecyclerView has a list before the
     * presenter first replies; showCategories replaces it with the presenter's list.
     */
    public List<KmCategoryModel> categories = new ArrayList<>();

    public int getLayoutId() {
        return R.layout.km_category_fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initViews() {
        EventTracker.trackShow("category","tab");
        createPresenter();
        initToolbar();
        setToolbarRightIcon(ContextCompat.getDrawable(context, R.drawable.km_tool_right_add_btn));
        // Runs before initRecyclerView, so a reply that arrives at once finds adapter null and
        // only lands in categories; the adapter created next is then built from that field, so the
        // data is not lost.
        loadData();
        initRecyclerView();
    }

    /**
     * 加载数据
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void loadData() {
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    public void createPresenter() {
        presenter = new CategoryPresenter(getContext(), this);
    }

    @Override
    public void onToolbarClick(int id) {
        // Only the right toolbar button is handled; clicks with any other id are ignored.
        if (R.id.tool_right_btn == id) {
            EventTracker.trackClick("itemlist","add");
            if (presenter != null) {
                presenter.addCategory();
            }
        }
    }

    /**
     * init recycleView
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.km_category_list);
        // The adapter takes whatever list categories holds now, which may already be the
        // presenter's result if loadData answered synchronously.
        adapter = new CategoryAdapter(context, categories);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createDefaultDivider());
    }

    public void initToolbar() {
        setToolbarTitle(getString(R.string.km_tab_title_category));
        setToolbarRightVisible(true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made on other screens, such as a newly added
        // category, appear. On the first resume this repeats the load already started in
        // initViews.
        if (presenter != null) {
            presenter.loadCategories();
        }
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and stored in rootView before initViews runs, so the views that
        // initViews looks up already exist.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showCategories(List<KmCategoryModel> categories) {
        // The field is updated even while adapter is still null, so an adapter created later
        // starts from the newest list rather than the empty initial one.
        this.categories = categories;
        if (null != adapter) {
            adapter.setData(this.categories);
            adapter.notifyDataSetChanged();
        }
    }
}
