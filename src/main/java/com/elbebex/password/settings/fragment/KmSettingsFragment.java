/*
 * Builds the settings tab as a vertical list. onCreateView inflates the layout, then calls
 * loadItems, then initList. loadItems rebuilds items from the km_settings_data string array,
 * giving each entry an icon chosen by its index. initList tracks the page, finds the RecyclerView
 * and attaches a SettingsAdapter over items. Item selection does nothing in this class.
 */
package com.elbebex.password.settings.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import adapter.SettingsAdapter;

public class KmSettingsFragment extends BaseListFragment {
    public RecyclerView recyclerView;
    public SettingsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Filled by loadItems and handed to SettingsAdapter in initList.
     */
    public List<KmCategoryModel> items;

    {
        this.items = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(getLayoutId(), container, false);
        // Must run before initList, so the adapter is created over a list that is already filled.
        loadItems();
        initList();
        return this.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Maps a row index to an icon: 0 is the user icon, 1 and 2 share one icon, then 3 and 4. Any
     * other index, such as 5 for a sixth array entry, falls back to the user icon.
     */
    public final Drawable getIcon(int index) {
        Drawable mDrawable;
        switch (index) {
            case 0:
                mDrawable = getResources().getDrawable(R.drawable.km_settings_user);
                break;
            case 1:
            case 2:
                mDrawable = getResources().getDrawable(R.drawable.km_settings_s);
                break;
            case 3:
                mDrawable = getResources().getDrawable(R.drawable.km_settings_syn);
                break;
            case 4:
                mDrawable = getResources().getDrawable(R.drawable.km_settings_height);
                break;
            default:
                mDrawable = getResources().getDrawable(R.drawable.km_settings_user);
        }
        return mDrawable;
    }

    /**
     * Empty hook that initList calls before looking up the list view, so a subclass can prepare
     * extras first.
     */
    public void initExtras() {

    }

    public int getLayoutId() {
        return R.layout.km_settings_fragment_layout;
    }

    public void initList() {
        // Sent on every view creation, including each return to this tab that rebuilds the view.
        EventTracker.trackPage("settings", "tab");

        initExtras();

        // findView comes from the base fragment and uses rootView, so it works only after
        // onCreateView has inflated it.
        this.recyclerView = (RecyclerView) findView(R.id.km_settings_list);

        adapter = new SettingsAdapter(context, items);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createItemDecoration());
    }

    public void loadItems() {
        // Array order sets both the row order and the icon, because getIcon uses the same index.
        // The view is made again after a tab switch, so the rows are loaded afresh each time.
        items.clear();
        String[] datas = getResources().getStringArray(R.array.km_settings_data);

        for (int i = 0; i < datas.length; i++) {
            // One model per array entry, so a missing string in the array means a missing row.
            KmCategoryModel model = new KmCategoryModel();
            model.name = datas[i];
            model.iconId = this.getIcon(i);
            items.add(model);
        }
    }

    /**
     * Empty, so selecting a row does nothing here.
     */
    @Override
    public void onListItemSelected(int position) {
    }


}
