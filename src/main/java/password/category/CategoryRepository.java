/*
 * Maps stored password entries and label groups between database entities and view models. Each
 * password is encrypted on the way into the database and decrypted on the way out, both with the
 * same key pair from PasswordKeyManager and KeyProvider. Entry methods take the context as a
 * parameter, while the label methods use the application context from getContext. Label lists are
 * stored as JSON text and parsed back on load.
 */
package password.category;

import android.content.Context;

import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.framework.KmBaseApplication;
import com.elbebex.password.framework.db.database.KmRoomDatabase;

import app.store.entity.CategoryItem;
import app.store.entity.LabelEntity;

import crypto.PasswordCipher;

import java.util.ArrayList;
import java.util.List;

import util.KeyProvider;
import util.LogUtil;

import org.json.JSONArray;

import app.account.PasswordKeyManager;

public class CategoryRepository {

    public static List<KmCategoryItemModel> loadItems(Context context) {
        List<CategoryItem> itemModelList = KmRoomDatabase.getInstance(context).categoryDao().getAll();
        List<KmCategoryItemModel> ts = new ArrayList<>();
        // A null or empty table gives an empty list, never null.
        if (itemModelList != null && itemModelList.size() > 0) {
            for (CategoryItem itemModel : itemModelList) {
                KmCategoryItemModel model = new KmCategoryItemModel();
                model.id = itemModel.id;
                model.itemName = itemModel.itemName;
                // The decrypted text is used as is, so leading or trailing spaces in a saved password
                // are kept on reload.
                model.itemPwd = PasswordCipher.decrypt(itemModel.itemPwd, PasswordKeyManager.getKey(), KeyProvider.getInstance().secret);
                model.itemUrl = itemModel.itemUrl;
                model.itemCt = itemModel.itemCt;
                model.itemEt = itemModel.itemEt;
                model.isCollected = itemModel.isCollected;
                model.isFiled = itemModel.isFiled;
                ts.add(model);
            }
        }
        return ts;
    }

    public static void clearItems(Context context) {
        KmRoomDatabase.getInstance(context).categoryDao().deleteAll();
    }


    public static long insert(Context context, KmCategoryItemModel category) {
        // The model's id is not passed, so the returned long comes from the DAO insert and the
        // model itself is not updated.
        return KmRoomDatabase.getInstance(context).categoryDao().insert(
                new CategoryItem(category.itemName, PasswordCipher.encrypt(category.itemPwd, PasswordKeyManager.getKey(), KeyProvider.getInstance().secret), category.itemUrl,
                        category.itemCt, category.itemEt, category.isCollected, category.isFiled));
    }

    public static void updateItem(Context context, KmCategoryItemModel category) {
        // Unlike insert, the model's id is passed so the existing row is matched. The password is
        // re-encrypted, so if the key changes between load and update, it is stored under the new
        // key.
        KmRoomDatabase.getInstance(context).categoryDao().update(
                new CategoryItem(category.id, category.itemName, PasswordCipher.encrypt(category.itemPwd, PasswordKeyManager.getKey(), KeyProvider.getInstance().secret), category.itemUrl,
                        category.itemCt, category.itemEt, category.isCollected, category.isFiled));
    }

    public static void deleteItems(Context context, int[] ids) {
        KmRoomDatabase.getInstance(context).categoryDao().deleteByIds(ids);
    }

    public static List<KmLabelModel> loadLabels() {
        List<KmLabelModel> ts = new ArrayList<>();
        List<LabelEntity> itemModelList = KmRoomDatabase.getInstance(getContext()).labelDao().getAll();
        if (itemModelList != null && itemModelList.size() > 0) {
            for (LabelEntity itemModel : itemModelList) {
                KmLabelModel model = new KmLabelModel();
                model.id = itemModel.id;
                model.itemName = itemModel.itemName;
                try {
                    // itemLabels must be JSON array text. If parsing fails, the message is logged
                    // and the model is still added with labels left unset, so one bad row does not
                    // stop the load.
                    JSONArray array = new JSONArray(itemModel.itemLabels);
                    model.labels = KmLabelModel.getLabels(array);
                } catch (Throwable e) {
                    e.getMessage();
                    LogUtil.log(e.getMessage());
                }
                ts.add(model);
            }
        }
        return ts;
    }

    public static void clearLabels() {
        KmRoomDatabase.getInstance(getContext()).labelDao().deleteAll();
    }


    public static long insertLabel(KmLabelModel category) {
        return KmRoomDatabase.getInstance(getContext()).labelDao().insert(
                new LabelEntity(category.itemName, category.toLabels()));
    }

    public static void updateLabel(KmLabelModel category) {
        KmRoomDatabase.getInstance(getContext()).labelDao().update(
                new LabelEntity(category.id, category.itemName, category.toLabels()));
    }

    public static void deleteLabel(KmLabelModel category) {
        // The entity is rebuilt from the model, with its id and current labels, just as
        // updateLabel does.
        KmRoomDatabase.getInstance(getContext()).labelDao().delete(
                new LabelEntity(category.id, category.itemName, category.toLabels()));
    }

    /**
     * Every label method gets its database through this application context, not through a
     * caller's context.
     */
    public static Context getContext() {
        return KmBaseApplication.getContext();
    }

}
