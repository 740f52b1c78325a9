/*
 * Lists Integer auto-lock values in SettingsItemHolder rows, each bound with its value and
 * position. A tap stores that row's value through SettingsPrefs.setLockTime and then redraws every
 * row.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbebex.password.R;

import java.util.List;

import app.settings.ui.SettingsItemHolder;
import common.SettingsPrefs;

/**
 * The auto-lock times, in minutes; a tap makes that time the vault's auto-lock time.
 */
public class LockTimeAdapter extends RecyclerView.Adapter<SettingsItemHolder> {
    private final Context context;
    private final List<Integer> items;

    public LockTimeAdapter(Context context, List<Integer> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public SettingsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SettingsItemHolder(LayoutInflater.from(context).inflate(R.layout.km_settings_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsItemHolder holder, int position) {
        Integer item = items.get(position);
        holder.bind(item, position);
        // The listener captures the row's value at bind time, and every rebind replaces it.
        holder.rootView.setOnClickListener(v -> {
            SettingsPrefs.setLockTime(item);
            // Redraws every row rather than only the tapped one.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // items must be non-null; unlike the other list adapters, there is no null check here.
        return items.size();
    }
}
