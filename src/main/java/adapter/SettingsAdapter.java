/*
 * Shows KmCategoryModel rows on the settings page through CategoryItemHolder, inflated from
 * km_settings_item, and passes each holder its model and position. The list is fixed at
 * construction: the field is final and there is no setData, so a change needs a new adapter.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryModel;

import java.util.List;

import app.settings.ui.CategoryItemHolder;

/**
 * The settings tab's rows: each row opens its settings page.
 */
public class SettingsAdapter extends RecyclerView.Adapter<CategoryItemHolder> {
    private final Context context;
    private final List<KmCategoryModel> items;

    public SettingsAdapter(Context context, List<KmCategoryModel> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public CategoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryItemHolder(LayoutInflater.from(context).inflate(R.layout.km_settings_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryItemHolder holder, int position) {
        // The holder gets the row's position along with its model.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // items must be non-null, since it is read with no null check.
        return items.size();
    }
}
