/*
 * Callback that is handed the full list of favorite entries to show.
 */
package contract;

import com.elbebex.password.category.bean.KmCategoryItemModel;

import java.util.List;

public interface FavoritesView {
    void showFavorites(List<KmCategoryItemModel> favorites);
}
