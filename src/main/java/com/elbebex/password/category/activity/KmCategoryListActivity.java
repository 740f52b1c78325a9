/*
 * Lists the entries of one category, optionally narrowed to one label, and lets the user check
 * some and act on them. initViews reads the intent extras, builds the adapter over the shared
 * items list and wires the three buttons. onResume then calls loadItems, which refills items from
 * CategoryRepository and redraws. The adapter reads the selecting and selectAll flags on each
 * bind, and each entry's isSelector holds its checked state, which onActionClick collects.
 * setSelecting always ends in selectAll(false), so entering or leaving selection mode starts with
 * nothing checked.
 */
package com.elbebex.password.category.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.category.CategoryItemHolder;
import password.category.CategoryRepository;
import presenter.CategoryPresenter;

/**
 * The entries of one category ("itemId": 1 the vault, 2 the trash bin), or of one label ("label",
 * "labelName") within the vault. In selection mode the checked entries are moved to the trash bin,
 * or, in the trash bin, deleted.
 */
public class KmCategoryListActivity extends BaseActivity {
    /**
     * Category id from the intent; comparing it with CategoryPresenter.CATEGORY_TRASH chooses
     * trash-bin or vault behaviour throughout the screen.
     */
    public int itemId;
    /**
     * 0 means no label filter; any other value narrows loadItems to that label's entry ids.
     */
    public int labelId;
    public String from;
    /**
     * The adapter and the selection methods share this list; loadItems clears and refills it
     * rather than replacing it, so the adapter keeps reading the same list object.
     */
    public List<KmCategoryItemModel> items = new ArrayList<>();
    public boolean selecting;
    public boolean selectAll;

    public RecyclerView recyclerView;
    public TextView selectButton;
    public TextView selectAllButton;
    public TextView actionButton;

    @Override
    public int getLayoutId() {
        return R.layout.km_category_list_activity;
    }

    @Override
    public void initViews() {
        itemId = getIntent().getIntExtra("itemId", CategoryPresenter.CATEGORY_PASSWORDS);
        labelId = getIntent().getIntExtra("label", 0);
        from = getIntent().getStringExtra("from");
        // The labelName extra, when present, becomes the title; otherwise the title depends only
        // on whether this is the trash bin.
        String title = getIntent().getStringExtra("labelName");
        if (title == null) {
            title = getString(itemId == CategoryPresenter.CATEGORY_TRASH ? R.string.km_ct_list_name1 : R.string.km_ct_list_name);
        }
        initTitleBar(title, true);

        recyclerView = findViewById(R.id.km_category_item_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(createItemDecoration());
        // The adapter reads items, selecting and selectAll at bind time, so every change to them
        // is followed by notifyDataSetChanged.
        recyclerView.setAdapter(new RecyclerView.Adapter<CategoryItemHolder>() {
            @NonNull
            @Override
            public CategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CategoryItemHolder(LayoutInflater.from(context).inflate(R.layout.km_category_item, parent, false), context, from);
            }

            @Override
            public void onBindViewHolder(@NonNull CategoryItemHolder holder, int position) {
                holder.bind(items.get(position), selecting, selectAll);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });

        selectButton = findViewById(R.id.km_ct_list_select);
        selectAllButton = findViewById(R.id.km_ct_list_select_all);
        actionButton = findViewById(R.id.km_ct_list_action);
        actionButton.setText(itemId == CategoryPresenter.CATEGORY_TRASH ? R.string.km_ct_category_del_selector : R.string.km_ct_category_file_selector);
        selectButton.setOnClickListener(v -> setSelecting(!selecting));
        selectAllButton.setOnClickListener(v -> selectAll(!selectAll));
        actionButton.setOnClickListener(v -> onActionClick());
        // Must run after setAdapter, because it ends in selectAll, which calls
        // getAdapter().notifyDataSetChanged(). It also hides the select-all and action buttons at
        // start.
        setSelecting(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so changes made on other screens show on return.
        loadItems();
    }

    public void loadItems() {
        List<Integer> labelled = null;
        // With a label filter the id list starts empty. If no label matches labelId, or the
        // matching label has no id list, the screen shows no entries. With several matches the
        // last one wins.
        if (labelId != 0) {
            labelled = new ArrayList<>();
            for (KmLabelModel label : CategoryRepository.loadLabels()) {
                if (label.id == labelId && label.labels != null) {
                    labelled = label.labels;
                }
            }
        }
        boolean trash = itemId == CategoryPresenter.CATEGORY_TRASH;
        items.clear();
        for (KmCategoryItemModel item : CategoryRepository.loadItems(context)) {
            // isFiled marks trashed entries, so the trash bin shows only filed entries and the
            // other categories only unfiled ones. For example, label ids [3, 5] and entries 3
            // (unfiled), 5 (filed) and 7 (unfiled) give only entry 3 outside the trash bin.
            if (item.isFiled == trash && (labelled == null || labelled.contains(item.id))) {
                items.add(item);
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setSelecting(boolean selecting) {
        this.selecting = selecting;
        selectButton.setText(selecting ? android.R.string.cancel : R.string.km_ct_category_list_selector);
        selectAllButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        selectAll(false);
    }

    public void selectAll(boolean selectAll) {
        // Sets or clears isSelector on every loaded entry at once.
        this.selectAll = selectAll;
        for (KmCategoryItemModel item : items) {
            item.isSelector = selectAll;
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * In the trash bin the checked entries are deleted. Elsewhere each gets isFiled and is saved,
     * which moves it to the trash bin while it stays on its labels. With nothing checked, no entry
     * changes. Selection mode then ends, and the reload drops moved or deleted entries from the
     * list.
     */
    private void onActionClick() {
        List<KmCategoryItemModel> selected = new ArrayList<>();
        for (KmCategoryItemModel item : items) {
            if (item.isSelector) {
                selected.add(item);
            }
        }
        if (itemId == CategoryPresenter.CATEGORY_TRASH) {
            deleteItems(selected);
        } else {
            for (KmCategoryItemModel item : selected) {
                item.isFiled = true;
                CategoryRepository.updateItem(context, item);
            }
        }
        setSelecting(false);
        loadItems();
    }

    /**
     * Deletes the entries and takes them off their labels.
     */
    private void deleteItems(List<KmCategoryItemModel> selected) {
        // The ids go into an array for the repository and into a list for List.removeAll on the
        // labels. For example, deleting [5] from a label holding [3, 5, 8] leaves [3, 8] and saves
        // that label. Labels that hold none of the ids are not written, and an empty selection
        // writes no label.
        int[] ids = new int[selected.size()];
        List<Integer> deleted = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selected.get(i).id;
            deleted.add(ids[i]);
        }
        CategoryRepository.deleteItems(context, ids);
        for (KmLabelModel label : CategoryRepository.loadLabels()) {
            if (label.labels != null && label.labels.removeAll(deleted)) {
                CategoryRepository.updateLabel(label);
            }
        }
    }
}
