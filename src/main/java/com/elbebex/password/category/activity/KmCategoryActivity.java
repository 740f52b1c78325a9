/*
 * Shows and edits one vault entry, with the fields filled from the model read out of the intent.
 * All stored labels are loaded, and those whose id lists contain this entry's id start out shown
 * and checked. shownLabels is the tag grid's data and checkedLabels holds the ids of the labels
 * that are checked; adding a label or picking one puts it into both. save() writes the entry, then
 * brings each label's id list in line with checkedLabels, updating only the labels whose
 * membership changed, and closes the screen.
 */
package com.elbebex.password.category.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.category.view.CategoryCreatePwdView;
import com.elbebex.password.category.view.GridTagView;
import com.elbebex.password.category.view.KmLabelInputView;
import com.elbebex.password.category.view.KmLabelItemView;
import com.elbebex.password.framework.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.ClipboardUtils;
import app.util.LinkUtils;
import label.LabelPicker;
import password.category.CategoryRepository;
import tag.TagAdapter;
import util.ActivityLauncher;
import util.EventTracker;

/**
 * One vault entry, shown and edited ("CategoryItemModel"; without it a new entry): name, password
 * with the generator panel and copy, address with open, favorite, and labels. The entry's labels
 * are tags: a tap unchecks or checks one, the input adds a new label, the picker adds one of the
 * others. Save writes the entry and its labels.
 */
public class KmCategoryActivity extends BaseActivity {
    /**
     * An id of 0 means the entry has not been stored yet, and save() uses this to choose between
     * insert and update.
     */
    public KmCategoryItemModel model;
    /**
     * Every stored label; each label's own labels list holds the ids of the entries on it.
     */
    public List<KmLabelModel> labels;
    /**
     * This list is the one the TagAdapter is built with, so adding to it and calling
     * notifyDataChanged shows a new tag.
     */
    public List<KmLabelModel> shownLabels = new ArrayList<>();
    /**
     * Holds label ids, not grid positions; unchecking a label leaves it shown.
     */
    public Set<Integer> checkedLabels = new HashSet<>();

    public EditText nameInput;
    public EditText pwdInput;
    public EditText urlInput;
    public TextView collectButton;
    public CategoryCreatePwdView createPwdView;
    public GridTagView labelGrid;
    public KmLabelInputView labelInput;
    public TagAdapter<KmLabelModel> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.km_category_activity;
    }

    @Override
    public void initViews() {
        model = getIntent().getParcelableExtra("CategoryItemModel");
        // Chooses the title and decides whether any labels start out checked; a new entry starts
        // with none.
        boolean isNew = model == null;
        if (isNew) {
            model = new KmCategoryItemModel();
        }
        EventTracker.onPageEvent("item", "page", getIntent().getStringExtra("from"));
        initTitleBar(getString(isNew ? R.string.km_ct_add_category_title : R.string.km_ct_edit_category_title), true);

        nameInput = findViewById(R.id.km_ct_name_input);
        pwdInput = findViewById(R.id.km_ct_pwd_input);
        urlInput = findViewById(R.id.km_ct_url_input);
        nameInput.setText(model.itemName);
        pwdInput.setText(model.itemPwd);
        urlInput.setText(model.itemUrl);

        createPwdView = findViewById(R.id.km_ct_create_pwd_view);
        // A generated password replaces whatever is in the password field.
        createPwdView.setOnPwdChangeClickListener(pwd -> pwdInput.setText(pwd));
        findViewById(R.id.km_ct_copy_pwd).setOnClickListener(v -> copyPassword());
        findViewById(R.id.km_ct_open_url).setOnClickListener(v -> LinkUtils.openUrl(this, urlInput.getText().toString().trim()));

        collectButton = findViewById(R.id.km_ct_collect_btn);
        collectButton.setOnClickListener(v -> {
            // The favorite flag changes only in memory until save() stores it.
            model.isCollected = !model.isCollected;
            showCollected();
        });
        showCollected();

        labels = CategoryRepository.loadLabels();
        for (KmLabelModel label : labels) {
            // A label with a null id list holds no entries, so it is skipped.
            if (!isNew && label.labels != null && label.labels.contains(model.id)) {
                shownLabels.add(label);
                checkedLabels.add(label.id);
            }
        }
        labelGrid = findViewById(R.id.km_ct_label_grid);
        tagAdapter = new TagAdapter<KmLabelModel>(shownLabels) {
            @Override
            public View getView(int position, KmLabelModel label) {
                KmLabelItemView tag = new KmLabelItemView(KmCategoryActivity.this);
                tag.setText(label.itemName);
                tag.setSelect(checkedLabels.contains(label.id));
                tag.setOnClickListener(v -> {
                    // Set.remove returns false when the id was not there, so a tap toggles it; if
                    // label 5 is checked, one tap removes it and the next adds it back.
                    if (!checkedLabels.remove(label.id)) {
                        checkedLabels.add(label.id);
                    }
                    tag.setSelect(checkedLabels.contains(label.id));
                });
                return tag;
            }
        };
        labelGrid.setAdapter(tagAdapter);
        labelInput = findViewById(R.id.km_ct_label_input);
        // An editor action on the label input hands its text to addLabel.
        labelInput.setOnEditorActionListener(this::addLabel);
        findViewById(R.id.km_ct_add_label_btn).setOnClickListener(v -> pickLabel());
        findViewById(R.id.km_ct_save_btn).setOnClickListener(v -> save());
    }

    private void showCollected() {
        collectButton.setText(model.isCollected ? R.string.km_ct_cal_collect : R.string.km_ct_add_collect);
    }

    private void copyPassword() {
        if (ClipboardUtils.copyToClipboard(this, pwdInput.getText().toString())) {
            ActivityLauncher.showToast(this, R.string.km_ct_clip_copy_sus);
        }
    }

    /**
     * A new label, stored at once and checked on this entry.
     */
    public void addLabel(String name) {
        // A null or empty name shows an error and stores nothing.
        if (TextUtils.isEmpty(name)) {
            ActivityLauncher.showToast(this, R.string.km_label_add_error);
            return;
        }
        KmLabelModel label = new KmLabelModel();
        label.itemName = name;
        label.labels = new ArrayList<>();
        // The label is stored right away, before the entry is saved, and starts with an empty id
        // list; the insert's result is cast to int to become its id.
        label.id = (int) CategoryRepository.insertLabel(label);
        // Added to labels so that save() sees it and adds this entry's id to it.
        labels.add(label);
        showLabel(label);
        labelInput.editText.setText("");
    }

    private void pickLabel() {
        List<KmLabelModel> others = new ArrayList<>();
        for (KmLabelModel label : labels) {
            // Labels already in the grid are left out of the picker.
            if (!shownLabels.contains(label)) {
                others.add(label);
            }
        }
        new LabelPicker(this, others, this::showLabel).show();
    }

    private void showLabel(KmLabelModel label) {
        shownLabels.add(label);
        // A picked or newly added label always starts out checked.
        checkedLabels.add(label.id);
        tagAdapter.notifyDataChanged();
    }

    /**
     * Stores the entry (a new one gets its creation time and id) and puts it on its checked labels
     * and off the others.
     */
    public void save() {
        long now = System.currentTimeMillis();
        // The name and address are trimmed, but the password is kept exactly as typed, so spaces
        // in it count.
        model.itemName = nameInput.getText().toString().trim();
        model.itemPwd = pwdInput.getText().toString();
        model.itemUrl = urlInput.getText().toString().trim();
        // The edit time is set on every save, while the creation time is set only for a new entry.
        model.itemEt = now;
        if (model.id == 0) {
            model.itemCt = now;
            // The new id is stored on the model before the label loop, so the labels receive the
            // real id rather than 0.
            model.id = (int) CategoryRepository.insert(this, model);
        } else {
            CategoryRepository.updateItem(this, model);
        }
        for (KmLabelModel label : labels) {
            // A label stored with no id list gets an empty one, so the contains, add and remove
            // calls below can run on it.
            if (label.labels == null) {
                label.labels = new ArrayList<>();
            }
            boolean checked = checkedLabels.contains(label.id);
            // For entry 7, a checked label with ids [3] becomes [3,7] and an unchecked label with
            // [7] becomes []; both are written, while an unchecked label with [3] is not.
            if (checked != label.labels.contains(model.id)) {
                if (checked) {
                    label.labels.add(model.id);
                } else {
                    // Integer.valueOf makes this remove(Object), which removes the id, instead of
                    // remove(int), which would remove by position.
                    label.labels.remove(Integer.valueOf(model.id));
                }
                CategoryRepository.updateLabel(label);
            }
        }
        finish();
    }
}
