/*
 * Binds one category summary row (name, icon, item count) and opens the list for that category
 * when tapped. The click handler logs a tracking event for ids 1 and 2 only. Every id then goes to
 * openList, which starts KmCategoryListActivity with the category id and a fixed source tag.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryListActivity;
import com.elbebex.password.category.bean.KmCategoryModel;

import util.ActivityLauncher;
import util.EventTracker;

/**
 * Holder for category item
 */
public class CategoryListHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView iconView;
    public TextView countView;
    public Context context;
    public View rootView;

    public CategoryListHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        nameView = itemView.findViewById(R.id.km_category_list_name);
        iconView = itemView.findViewById(R.id.km_category_list_icon);
        countView = itemView.findViewById(R.id.km_category_list_num);
    }

    public void bind(final KmCategoryModel model) {
        nameView.setText(model.name);
        iconView.setImageDrawable(model.iconId);
        countView.setText(String.valueOf(model.itemNum));

        rootView.setOnClickListener(v -> {
            // Other ids produce no event but still open their list.
            if(model.id == 1){
                EventTracker.onEvent("category","cipher");
            }else if(model.id == 2){
                EventTracker.onEvent("category","trashbin");
            }
            openList(model);
        });
    }

    public final void openList(KmCategoryModel model) {
        Intent intent = new Intent(context, KmCategoryListActivity.class);
        intent.setPackage(context.getPackageName());
        // The category id travels under "itemId", the same key LabelListHolder fills with a fixed
        // value of 1.
        intent.putExtra("itemId", model.id);
        intent.putExtra("from", "category");   // 来源
        ActivityLauncher.start(context, intent);
    }

}
