/*
 * Builds the two category cards from a single load of the vault's entries and hands them to the
 * view, and starts the entry screen for a new entry. Both jobs share the context: it feeds the
 * repository, resolves each card's name and icon, and launches the activity.
 */
package presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.elbebex.password.R;
import com.elbebex.password.category.activity.KmCategoryActivity;
import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmCategoryModel;

import java.util.ArrayList;
import java.util.List;

import contract.CategoryView;
import password.category.CategoryRepository;
import util.ActivityLauncher;

/**
 * The category tab's data: category 1 holds the vault's entries, category 2 (the trash bin) the
 * entries moved out of it (isFiled). The view gets them at once, on the caller's thread.
 */
public class CategoryPresenter {
    /**
     * Stored as each card's id.
     */
    public static final int CATEGORY_PASSWORDS = 1;
    public static final int CATEGORY_TRASH = 2;

    public Context context;
    public CategoryView view;

    public CategoryPresenter(Context context, CategoryView view) {
        this.context = context;
        this.view = view;
    }

    public void loadCategories() {
        int filed = 0;
        List<KmCategoryItemModel> items = CategoryRepository.loadItems(context);
        // Every entry lands in exactly one card: with 10 entries of which 3 are filed, the
        // passwords card shows 7 and the trash card 3.
        for (KmCategoryItemModel item : items) {
            if (item.isFiled) {
                filed++;
            }
        }
        List<KmCategoryModel> categories = new ArrayList<>();
        categories.add(category(CATEGORY_PASSWORDS, R.string.km_ct_list_name, R.drawable.km_category_cipher, items.size() - filed));
        categories.add(category(CATEGORY_TRASH, R.string.km_ct_list_name1, R.drawable.km_category_trashbin, filed));
        view.showCategories(categories);
    }

    /**
     * Resolves the name and icon at call time, so each call loads a new Drawable from resources.
     */
    private KmCategoryModel category(int id, int name, int icon, int count) {
        KmCategoryModel model = new KmCategoryModel();
        model.id = id;
        model.name = context.getString(name);
        model.iconId = ContextCompat.getDrawable(context, icon);
        model.itemNum = count;
        return model;
    }

    /**
     * Opens the entry screen for a new entry.
     */
    public void addCategory() {
        Intent intent = new Intent(context, KmCategoryActivity.class);
        // Limits the intent to this app's own package, and the "from" extra carries "category" to
        // the started screen.
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", "category");
        ActivityLauncher.start(context, intent);
    }
}
