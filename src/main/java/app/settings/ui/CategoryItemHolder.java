/*
 * Binds a category's name and drawable into a settings row, and routes a tap on the row to one of
 * several settings screens chosen by the row's adapter position. bind fills the cached views and
 * installs a click listener that captures the item and the position. A tap goes through
 * onItemClick to dispatchClick, whose switch calls one of the open methods. Each open method
 * builds an explicit Intent limited to the app's own package, adds the item name as the "itemName"
 * extra, and starts the screen through ActivityLauncher using the context stored at construction.
 */
package app.settings.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryModel;
import com.elbebex.password.settings.activity.HeightSettingsActivity;
import com.elbebex.password.settings.activity.SettingsSecurityActivity;
import com.elbebex.password.settings.activity.SettingsSynActivity;
import com.elbebex.password.settings.activity.SettingsUserInfoActivity;

import util.ActivityLauncher;

public class CategoryItemHolder extends RecyclerView.ViewHolder {
    public Context context;
    public View rootView;

    public TextView titleView;
    public ImageView iconView;

    /**
     * The title and icon views are looked up once here, so each later bind on a recycled holder
     * only updates their contents.
     */
    public CategoryItemHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        this.titleView = rootView.findViewById(R.id.km_settings_item_title);
        this.iconView = rootView.findViewById(R.id.km_settings_item_icon);
    }

    public void bind(KmCategoryModel item, int position) {
        titleView.setText(item.name);
        iconView.setImageDrawable(item.iconId);

        // The lambda captures the position given to this bind call, so a tap follows the position
        // from the most recent bind and not the item's content.
        rootView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    private void onItemClick(KmCategoryModel item, int position, View v) {
        dispatchClick(item, position);
    }

    public final void openUserInfoSettings(KmCategoryModel item) {
        Intent intent = new Intent(context, SettingsUserInfoActivity.class);
        intent.setPackage(context.getPackageName());
        intent.putExtra("itemName", item.name);

        ActivityLauncher.startActivity(context, intent);
    }

    public final void openSyncSettings(KmCategoryModel item) {
        Intent intent = new Intent(context, SettingsSynActivity.class);
        intent.setPackage(context.getPackageName());
        intent.putExtra("itemName", item.name);

        ActivityLauncher.startActivity(context, intent);
    }

    public final void openHeightSettings(KmCategoryModel item) {
        Intent intent = new Intent(context, HeightSettingsActivity.class);
        intent.putExtra("itemName", item.name);
        intent.setPackage(context.getPackageName());

        ActivityLauncher.startActivity(context, intent);
    }

    public final void openSecuritySettings(KmCategoryModel item) {
        Intent intent = new Intent(context, SettingsSecurityActivity.class);
        intent.putExtra("itemName", item.name);
        intent.setPackage(context.getPackageName());

        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Positions 0 through 4 each start a screen. Any other position matches no case, so the tap
     * does nothing.
     */
    public final void dispatchClick(KmCategoryModel item, int position) {
        // dispatch clicks
        switch (position) {
            case 0 :
                openUserInfoSettings(item);
                break;
            case 1 :
                openSecuritySettings(item);
                break;
            case 2 :
                openSecuritySettings(item);
                break;
            case 3 :
                openSyncSettings(item);
                break;
            case 4 :
                openHeightSettings(item);
                break;
        }
    }
}
