/*
 * Shows favourite KmCategoryItemModel rows through CollectItemHolder and passes every holder the
 * same onExpanded callback. When a holder calls it with a model, the adapter clears isSelector on
 * every other selected model and redraws only those rows. A null list counts as empty in
 * getItemCount.
 */
package adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elbebex.password.R;
import com.elbebex.password.category.bean.KmCategoryItemModel;

import java.util.List;

import app.category.CollectItemHolder;
import app.codec.Callback;

/**
 * Rows of the favorites tab: expanding one entry collapses the others.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<CollectItemHolder> {
    public Context context;
    public List<KmCategoryItemModel> data;

    /**
     * The third argument is compared by identity. With rows A, B, C, B selected and the callback
     * called with C, B is cleared and row 1 is redrawn; C keeps its own flag.
     */
    private final Callback onExpanded = (code, msg, expanded) -> {
        for (KmCategoryItemModel model : data) {
            if (model != expanded && model.isSelector) {
                model.isSelector = false;
                notifyItemChanged(data.indexOf(model));
            }
        }
    };

    public FavoritesAdapter(Context context, List<KmCategoryItemModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only swaps the list and notifies nothing; the caller must call a notify method for the rows
     * to redraw.
     */
    public void setData(List<KmCategoryItemModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public CollectItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CollectItemHolder(LayoutInflater.from(context).inflate(R.layout.km_collect_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectItemHolder holder, int position) {
        holder.bind(data.get(position), onExpanded);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }
}
