/*
 * Shows the label tab as a vertical list of KmLabelModel entries. onCreateView inflates the layout
 * and runs initViews, which logs a show event, creates a LabelPresenter, builds the RecyclerView
 * with the default divider and then asks the presenter for labels. The presenter answers through
 * showLabels, which pushes the list into the adapter and refreshes it. onResume requests the
 * labels again, and this tab takes no toolbar actions.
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
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.framework.fragment.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import util.EventTracker;

import adapter.LabelAdapter;

import presenter.LabelPresenter;

import contract.LabelView;

public class KmLabelFragment extends BaseListFragment implements LabelView {

    public RecyclerView recyclerView;
    public LabelPresenter presenter;
    public LinearLayoutManager layoutManager;
    public LabelAdapter adapter;
    /**
     * Only passed to the adapter at creation: showLabels does not write back here, so this field
     * stays the initial empty list.
     */
    public List<KmLabelModel> labels = new ArrayList<>();

    public int getLayoutId() {
        return R.layout.km_label_fragment;
    }

    public void initViews() {
        EventTracker.trackShow("lables","tab");
        createPresenter();
        initToolbar();
        initRecyclerView();
        // Called after initRecyclerView, so the adapter is ready for an immediate reply from the
        // presenter.
        loadData();
    }

    public void loadData() {
        if (presenter != null) {
            presenter.loadLabels();
        }
    }

    public void createPresenter() {
        presenter = new LabelPresenter(context, this);
    }

    @Override
    public void onToolbarClick(int id) {
    }

    /**
     * init recycleView
     */
    public final void initRecyclerView() {
        recyclerView = (RecyclerView) findView(R.id.km_label_list);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new LabelAdapter(context, labels);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createDefaultDivider());
    }

    /**
     * Left empty, so the toolbar keeps whatever state BaseListFragment gives it; this tab sets no
     * title or right button.
     */
    public void initToolbar() {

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
        // Reloads on every resume, so the first resume repeats the load started in initViews.
        if (presenter != null) {
            presenter.loadLabels();
        }
    }

    @Override
    public void showLabels(List<KmLabelModel> labelModels) {
        // Before initRecyclerView has run, a reply is dropped entirely, because the list is not
        // stored anywhere else.
        if (null != adapter) {
            adapter.setData(labelModels);
            adapter.notifyDataSetChanged();
        }
    }
}
