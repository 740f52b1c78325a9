/*
 * Binds one label row in a pick list, showing the label name and reporting row taps to an
 * OnLabelClickListener supplied at construction.
 */
package app.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmLabelModel;

import label.LabelPicker;

/**
 * Holder for label check item
 */
public class LabelCheckHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView checkView;
    public Context context;
    public View rootView;
    public LabelPicker.OnLabelClickListener listener;

    public LabelCheckHolder(@NonNull View itemView, @NonNull Context context, LabelPicker.OnLabelClickListener listener) {
        super(itemView);
        this.context = context;
        rootView = itemView;
        this.listener = listener;
        nameView = itemView.findViewById(R.id.km_label_item_name);
        checkView = itemView.findViewById(R.id.km_label_item_checked);
    }

    public void bind(final KmLabelModel model, boolean isSelector, boolean selected) {
        nameView.setText(model.itemName);

        // A null listener makes row taps do nothing.
        rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLabelClick(model);
            }
        });
        // Even an empty listener makes the check icon clickable, so taps on it stop there and do
        // not reach the row's listener.
        checkView.setOnClickListener(view -> {
            /* ignore */
        });
    }
}
