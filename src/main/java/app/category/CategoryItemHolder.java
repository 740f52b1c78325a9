/*
 * Binds one category entry row: its name, its creation time and, in selection mode, a check icon
 * the user can toggle. bind installs fresh click listeners each time, and these capture that
 * bind's mode flags. Outside selection mode, a row tap logs a page event and opens
 * KmCategoryActivity with the model and the source page.
 */
package app.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryActivity;
import com.elbebex.password.category.bean.KmCategoryItemModel;

import util.ActivityLauncher;
import util.DateUtil;
import util.EventTracker;

/**
 * Holder for category detail item
 */
public class CategoryItemHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView countView;
    public ImageView checkView;
    public Context context;
    public View rootView;
    /**
     * Source page tag, forwarded in the tracking event and in the intent's "from" extra; the
     * constructor overwrites it with its argument, so it can end up null.
     */
    public String sourcePage = "";
    public CategoryItemHolder(@NonNull View itemView, @NonNull Context context, String from) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        nameView = itemView.findViewById(R.id.km_category_item_name);
        countView = itemView.findViewById(R.id.km_category_item_drp);
        checkView = itemView.findViewById(R.id.km_category_item_check);
        sourcePage = from;
    }

    public void bind(final KmCategoryItemModel model, boolean isSelector, boolean selectAll) {
        nameView.setText(model.itemName);
        countView.setText(formatTime(model));
        checkView.setVisibility(isSelector ? View.VISIBLE : View.GONE);
        // selectAll sets only the starting icon; it does not change model.isSelector, which the
        // check handler reads.
        if (selectAll) checkView.setImageResource(R.drawable.km_login_check);
        else checkView.setImageResource(R.drawable.km_ct_list_uncheck);

        rootView.setOnClickListener(v -> {
            if (!isSelector) {
                openDetail(model);
            }
        });

        // The new icon is chosen from the model flag before it is flipped: a flag of true shows
        // the unchecked icon and then becomes false.
        checkView.setOnClickListener(view -> {
            if (model.isSelector) {
                checkView.setImageResource(R.drawable.km_ct_list_uncheck);
            } else {
                checkView.setImageResource(R.drawable.km_login_check);
            }
            model.isSelector = !model.isSelector;
        });
    }

    public String formatTime(final KmCategoryItemModel model) {
        // A zero timestamp means none, giving an empty label instead of a formatted date.
        return model.itemCt == 0 ? "" : DateUtil.format(model.itemCt, "yyyy-MM-dd HH:mm");
    }

    public final void openDetail(KmCategoryItemModel model) {
        EventTracker.onPageEvent("itemlist", "page", sourcePage);
        Intent intent = new Intent(context, KmCategoryActivity.class);
        // Restricting the intent to this app's package keeps it from resolving to another app.
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("CategoryItemModel", model);
        intent.putExtras(bundle);
        intent.putExtra("from", sourcePage);
        ActivityLauncher.start(context, intent);
    }
}
