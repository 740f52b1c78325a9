/*
 * Shows KmLabelModel rows in a RecyclerView, inflating one LabelListHolder per row from
 * km_label_list_item. All binding is left to holder.bind, and a null list counts as empty.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmLabelModel;

import java.util.List;

import app.category.LabelListHolder;

/**
 * Rows of the labels tab.
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelListHolder> {
    public Context context;
    public List<KmLabelModel> data;

    public LabelAdapter(Context context, List<KmLabelModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only swaps the list and notifies nothing; the caller must call a notify method for the rows
     * to redraw.
     */
    public void setData(List<KmLabelModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public LabelListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LabelListHolder(LayoutInflater.from(context).inflate(R.layout.km_label_list_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull LabelListHolder holder, int position) {
        // Every row is bound with both of the holder's boolean options off.
        holder.bind(data.get(position), false, false);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }
}
