/*
 * Binds one favorites row that expands in place to reveal copy actions for its name and password.
 * The model's isSelector flag doubles as the expanded state: bind applies it through
 * updateExpandState, a row tap flips it via toggleExpand, and the label opens the detail screen
 * only while expanded. Each copy action puts the value on the clipboard and, on success, swaps in
 * a confirmation view for five seconds before restoring the row.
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

import app.codec.Callback;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryActivity;
import com.elbebex.password.category.bean.KmCategoryItemModel;

import util.ActivityLauncher;
import util.DateUtil;
import util.EventTracker;

import app.util.ClipboardUtils;

/**
 * Holder for favorites item
 */
public class CollectItemHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView drpView;
    public ImageView labelView;
    public TextView nameCopyView;
    public TextView pwdCopyView;
    public TextView nameCopyLabel;
    public TextView pwdCopyLabel;
    public TextView nameCopyShow;
    public TextView pwdCopyShow;
    public View actionView;
    public View nameCopyContainer;
    public View pwdCopyContainer;
    public View rootView;
    public Context context;

    public CollectItemHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        nameView = itemView.findViewById(R.id.kc_ct_collect_item_name);
        drpView = itemView.findViewById(R.id.kc_ct_collect_item_drp);
        labelView = itemView.findViewById(R.id.kc_ct_collect_label);
        actionView = itemView.findViewById(R.id.km_collect_action_view);
        nameCopyView = itemView.findViewById(R.id.kc_ct_collect_item_name_cp);
        pwdCopyView = itemView.findViewById(R.id.kc_ct_collect_item_pwd_cp);
        nameCopyLabel = itemView.findViewById(R.id.kc_ct_collect_item_name_cp_label);
        pwdCopyLabel = itemView.findViewById(R.id.kc_ct_collect_item_pwd_cp_label);
        nameCopyShow = itemView.findViewById(R.id.kc_ct_collect_item_name_cp_show);
        pwdCopyShow = itemView.findViewById(R.id.kc_ct_collect_item_pwd_cp_show);
        nameCopyContainer = itemView.findViewById(R.id.kc_ct_collect_item_name_cp_view);
        pwdCopyContainer = itemView.findViewById(R.id.kc_ct_collect_item_pwd_cp_view);
    }

    public void bind(final KmCategoryItemModel model, Callback callback) {
        nameView.setText(model.itemName);
        drpView.setText(formatTime(model));
        nameCopyView.setText(model.itemName);
        // Only the first eight characters of the password go into the visible copy field; the
        // clipboard copy still uses the full value.
        pwdCopyView.setText(truncatePwd(model.itemPwd));

        // Applying the stored flag here restores the right look when a recycled holder is bound to
        // a different item.
        updateExpandState(model.isSelector);

        // The listener is replaced on every bind so it always acts on the current model and
        // callback.
        rootView.setOnClickListener(v -> toggleExpand(model, callback));

        labelView.setOnClickListener(view -> {
            if (model.isSelector) {
                openDetail(model);
            }
        });

        nameCopyContainer.setOnClickListener(view -> {
            showNameCopy(view, model);
            // The event is logged even when the clipboard copy fails.
            EventTracker.onEvent("favorites", "copy_value");
        });

        pwdCopyContainer.setOnClickListener(view -> {
            showPwdCopy(view, model);
            EventTracker.onEvent("favorites", "copy_value");
        });
    }

    public String formatTime(final KmCategoryItemModel model) {
        return model.itemCt == 0 ? "" : DateUtil.format(model.itemCt, "yyyy-MM-dd HH:mm");
    }

    /**
     * Flips the flag first so that updateExpandState and the callback see the new state. The
     * callback fires only on expansion, with code 1, an empty message and the model; collapsing
     * just logs an event.
     */
    public final void toggleExpand(KmCategoryItemModel model, Callback callback) {
        model.isSelector = !model.isSelector;
        updateExpandState(model.isSelector);
        if (model.isSelector) {
            EventTracker.onItemEvent("favorites", "item", "fold");
            callback.onResult(1, "", model);
        } else {
            EventTracker.onItemEvent("favorites", "item", "unfold");
        }
    }

    public final String truncatePwd(String pwd) {
        // Anything over eight characters is cut: "abcdefghij" shows as "abcdefgh", while "abc" is
        // unchanged. A null password would throw here.
        return pwd.length() > 8 ? pwd.substring(0, 8) : pwd;
    }

    /**
     * Expanded rows get the collect background, a visible action bar and the next-arrow label.
     * Collapsed rows get the plain list background, a hidden action bar and the collect label.
     */
    public final void updateExpandState(boolean selected) {
        if (selected) {
            rootView.setBackground(context.getResources().getDrawable(R.drawable.km_collect_list_bg));
            actionView.setVisibility(View.VISIBLE);
            labelView.setImageResource(R.drawable.km_ct_collected_next);
        } else {
            rootView.setBackground(context.getResources().getDrawable(R.drawable.km_list_bg));
            actionView.setVisibility(View.GONE);
            labelView.setImageResource(R.drawable.km_ct_collect_label);
        }
    }

    public final void showNameCopy(View view, KmCategoryItemModel model) {
        // for name copy
        boolean success = ClipboardUtils.copyToClipboard(context, model.itemName);
        if (success) {
            // UI: show copy feedback
            nameCopyView.setVisibility(View.INVISIBLE);
            nameCopyLabel.setVisibility(View.INVISIBLE);
            nameCopyShow.setVisibility(View.VISIBLE);
            nameCopyContainer.setBackground(context.getResources().getDrawable(R.drawable.km_ct_collect_action_view_bg_c));
            // The restore is posted on the feedback view itself, so it runs on these views after
            // 5000 ms even if the holder has been rebound to another item by then. A second tap
            // within that time schedules a second restore.
            nameCopyShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // UI: restore after 5 seconds
                    nameCopyView.setVisibility(View.VISIBLE);
                    nameCopyLabel.setVisibility(View.VISIBLE);
                    nameCopyShow.setVisibility(View.INVISIBLE);
                    nameCopyContainer.setBackground(context.getResources().getDrawable(R.drawable.km_ct_collect_action_view_bg_b));
                }
            }, 5000);
        }
    }

    public final void showPwdCopy(View view, KmCategoryItemModel model) {
        // for pwd copy
        boolean success = ClipboardUtils.copyToClipboard(context, model.itemPwd);
        if (success) {
            // UI: show copy feedback
            pwdCopyView.setVisibility(View.INVISIBLE);
            pwdCopyLabel.setVisibility(View.INVISIBLE);
            pwdCopyShow.setVisibility(View.VISIBLE);
            pwdCopyContainer.setBackground(context.getResources().getDrawable(R.drawable.km_ct_collect_action_view_bg_c));
            pwdCopyShow.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // UI: restore after 5 seconds
                    pwdCopyView.setVisibility(View.VISIBLE);
                    pwdCopyLabel.setVisibility(View.VISIBLE);
                    pwdCopyShow.setVisibility(View.INVISIBLE);
                    pwdCopyContainer.setBackground(context.getResources().getDrawable(R.drawable.km_ct_collect_action_view_bg_b));
                }
            }, 5000);
        }
    }

    /**
     * Passes the whole model as a Parcelable under "CategoryItemModel" with a fixed "favorites"
     * source, then logs the open event after the activity is started.
     */
    public final void openDetail(KmCategoryItemModel model) {
        Intent intent = new Intent(context, KmCategoryActivity.class);
        intent.setPackage(context.getPackageName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("CategoryItemModel", model);
        intent.putExtras(bundle);
        intent.putExtra("from", "favorites");
        ActivityLauncher.start(context, intent);
        EventTracker.onEvent("favorites", "open_item");
    }
}
