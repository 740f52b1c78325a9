/*
 * Loads every entry, keeps those that are both collected and not filed, and hands the list to the
 * view at once, in the repository's order.
 */
package presenter;

import android.content.Context;

import com.elbebex.password.category.bean.KmCategoryItemModel;

import java.util.ArrayList;
import java.util.List;

import contract.FavoritesView;
import password.category.CategoryRepository;

/**
 * The favorites tab's data: the collected entries that are not in the trash bin.
 */
public class FavoritesPresenter {
    public Context context;
    public FavoritesView view;

    public FavoritesPresenter(Context context, FavoritesView view) {
        this.context = context;
        this.view = view;
    }

    public void loadFavorites() {
        List<KmCategoryItemModel> favorites = new ArrayList<>();
        for (KmCategoryItemModel item : CategoryRepository.loadItems(context)) {
            // An entry that is collected but filed is left out, so moving a favorite to the trash
            // bin drops it from this tab.
            if (item.isCollected && !item.isFiled) {
                favorites.add(item);
            }
        }
        view.showFavorites(favorites);
    }
}
