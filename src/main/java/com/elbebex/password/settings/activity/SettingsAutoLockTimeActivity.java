/*
 * Lists the auto-lock time choices in a vertical RecyclerView. initViews copies each integer from
 * the km_lock_times array resource, in resource order, into items. It then hands that list to
 * LockTimeAdapter and adds the base class's item decoration.
 */
package com.elbebex.password.settings.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elbebex.password.R;
import com.elbebex.password.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.LockTimeAdapter;

public class SettingsAutoLockTimeActivity extends BaseActivity {
    public LockTimeAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public List<Integer> items;

    {
        // Created in the instance initializer so the list exists before initViews fills it;
        // initViews only appends to it.
        this.items = new ArrayList<>();
    }


    @Override
    public int getLayoutId() {
        return R.layout.km_settings_fragment_layout;
    }

    @Override
    public void initViews() {
        initTitleBar(getString(R.string.kn_settings_s_locking_auto), true);

        recyclerView = findViewById(R.id.km_settings_list);

        for (int minutes : getResources().getIntArray(R.array.km_lock_times)) {
            items.add(minutes);
        }

        // The adapter receives the filled list, so rows follow the array order.
        adapter = new LockTimeAdapter(context, items);
        layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(createItemDecoration());
    }
}
