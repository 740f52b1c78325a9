/*
 * A dialog shows a vertical RecyclerView over the labels list, one LabelCheckHolder row per label.
 * Each holder gets a click callback built in onCreateViewHolder. A tap first dismisses the dialog,
 * then passes the tapped label to the listener given at construction.
 */
package label;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmLabelModel;

import java.util.List;

import app.category.LabelCheckHolder;

/**
 * A dialog listing labels to pick one: a tap hands the label to the listener and closes it.
 */
public class LabelPicker extends Dialog {
    /**
     * Read by the adapter on each bind and count, so it must be non-null before the dialog is
     * shown.
     */
    public List<KmLabelModel> labels;
    public OnLabelClickListener listener;

    public LabelPicker(Context context, List<KmLabelModel> labels, OnLabelClickListener listener) {
        super(context);
        this.labels = labels;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.km_ct_add_label_title);
        setContentView(R.layout.km_label_picker);
        RecyclerView list = findViewById(R.id.km_label_picker_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads labels directly, so changes to that list show only after the
        // RecyclerView rebinds.
        list.setAdapter(new RecyclerView.Adapter<LabelCheckHolder>() {
            @NonNull
            @Override
            public LabelCheckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LabelCheckHolder(LayoutInflater.from(getContext()).inflate(R.layout.km_label_check_item, parent, false),
                        getContext(), model -> {
                    // Dismissing before the callback means the listener runs with the dialog
                    // already closing, so it can open another screen or dialog.
                    dismiss();
                    listener.onLabelClick(model);
                });
            }

            @Override
            public void onBindViewHolder(@NonNull LabelCheckHolder holder, int position) {
                // Every row is bound with both flags false, whatever the label.
                holder.bind(labels.get(position), false, false);
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        });
    }

    /**
     * Gets the one label the user tapped.
     */
    public interface OnLabelClickListener {
        void onLabelClick(KmLabelModel model);
    }
}
