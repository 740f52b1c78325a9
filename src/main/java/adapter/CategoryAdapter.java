/*
 * Shows KmCategoryModel rows in a RecyclerView, inflating one CategoryListHolder per row from
 * km_category_list_item and leaving all binding to holder.bind. A null list counts as empty.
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

import app.category.CategoryListHolder;

/**
 * Rows of the category tab.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryListHolder> {
    public Context context;
    public List<KmCategoryModel> data;

    public CategoryAdapter(Context context, List<KmCategoryModel> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only swaps the list and notifies nothing; the caller must call a notify method for the rows
     * to redraw.
     */
    public void setData(List<KmCategoryModel> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public CategoryListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryListHolder(LayoutInflater.from(context).inflate(R.layout.km_category_list_item, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryListHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }
}
