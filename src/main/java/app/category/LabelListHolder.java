/*
 * Binds one label row with its name and how many entries carry it, and opens the entry list
 * filtered to that label when tapped. openLabelList starts KmCategoryListActivity with category id
 * 1 plus the label's id and name. bind logs the tracking event after that start.
 */
package app.category;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryListActivity;
import com.elbebex.password.category.bean.KmLabelModel;

import util.ActivityLauncher;
import util.EventTracker;

/**
 * Holder for label item
 */
public class LabelListHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView countView;
    public ImageView checkView;
    public Context context;
    public View rootView;

    public LabelListHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        nameView = itemView.findViewById(R.id.km_label_item_name);
        countView = itemView.findViewById(R.id.km_label_item_num);
        checkView = itemView.findViewById(R.id.km_label_item_checked);
    }

    public void bind(final KmLabelModel model,  boolean isSelector, boolean selected) {
        nameView.setText(model.itemName);
        countView.setText(formatCount(model));

        rootView.setOnClickListener(v -> {
            openLabelList(model);
            EventTracker.onEvent("lables","lablelist");
        });
        // The empty listener consumes taps on the check icon so they do not open the list.
        checkView.setOnClickListener(view -> { /* ignore */ });
    }

    @SuppressLint("StringFormatMatches")
    public String formatCount(final KmLabelModel model) {
        context.getString(R.string.km_label_item_num);
        // The count is the size of model.labels, with a null list counted as 0; for three labels,
        // the resource's format string is filled with 3.
        return String.format(context.getString(R.string.km_label_item_num), model.labels != null ? model.labels.size() : 0);
    }

    public final void openLabelList(KmLabelModel model) {
        Intent intent = new Intent(context, KmCategoryListActivity.class);
        intent.setPackage(context.getPackageName());
        // The label list always opens inside category 1, with the label id and name narrowing it.
        intent.putExtra("itemId", 1);
        intent.putExtra("label", model.id);
        intent.putExtra("labelName", model.itemName);
        intent.putExtra("from", "lables");   // 来源
        ActivityLauncher.start(context, intent);
    }

}
