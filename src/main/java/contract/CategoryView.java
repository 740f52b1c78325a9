/*
 * Callback that is handed the full list of categories to show.
 */
package contract;

import com.elbebex.password.category.bean.KmCategoryModel;

import java.util.List;

public interface CategoryView {
    void showCategories(List<KmCategoryModel> categories);
}
