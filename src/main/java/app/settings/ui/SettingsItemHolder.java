/*
 * Shows one lock-time option, in minutes, as a settings row. The row shows a check icon only when
 * its value equals the stored lock time read from SettingsPrefs. The check drawable is set on
 * every bind, and only its visibility changes between rows.
 */
package app.settings.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;

import common.SettingsPrefs;

public class SettingsItemHolder extends RecyclerView.ViewHolder {
    public Context context;
    public View rootView;

    public TextView titleView;
    public ImageView iconView;

    public SettingsItemHolder(@NonNull View itemView, @NonNull Context context) {
        super(itemView);
        this.context = context;
        this.rootView = itemView;
        this.titleView = itemView.findViewById(R.id.km_settings_item_title);
        this.iconView = itemView.findViewById(R.id.km_settings_item_icon);
    }

    public void bind(Integer item, int position) {
        titleView.setText(context.getString(R.string.km_lock_time_minutes, item));
        iconView.setImageResource(R.drawable.km_settings_check);
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so checked and
        // unchecked rows line up the same.
        iconView.setVisibility(item == SettingsPrefs.getLockTime() ? View.VISIBLE : View.INVISIBLE);
    }

}
