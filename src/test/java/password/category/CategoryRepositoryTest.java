package password.category;

import android.content.Context;

import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.category.bean.KmLabelModel;
import com.elbebex.password.framework.db.database.KmRoomDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.AccountManager;
import app.account.PasswordKeyManager;
import crypto.PasswordCipher;
import util.KeyProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The vault's storage, through CategoryRepository on the running app's context. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        PasswordKeyManager.saveKey(AccountManager.encryptPassword("master"));
    }

    private static KmCategoryItemModel entry(String name, String pwd) {
        KmCategoryItemModel model = new KmCategoryItemModel();
        model.itemName = name;
        model.itemPwd = pwd;
        model.itemUrl = "example.org";
        model.itemCt = 1700000000000L;
        model.itemEt = model.itemCt;
        return model;
    }

    @Test
    public void entryWithLabelIsStoredReadUpdatedCollectedAndDeleted() {
        KmCategoryItemModel mail = entry("mail", "p@ss w0rd");
        int id = (int) CategoryRepository.insert(context, mail);
        KmLabelModel work = new KmLabelModel();
        work.itemName = "work";
        work.labels = new ArrayList<>(Arrays.asList(id));
        work.id = (int) CategoryRepository.insertLabel(work);

        List<KmCategoryItemModel> items = CategoryRepository.loadItems(context);
        assertEquals(1, items.size());
        KmCategoryItemModel loaded = items.get(0);
        assertEquals(id, loaded.id);
        assertEquals("mail", loaded.itemName);
        assertEquals("p@ss w0rd", loaded.itemPwd);
        assertEquals(Arrays.asList(id), CategoryRepository.loadLabels().get(0).labels);

        loaded.itemPwd = "n3w";
        loaded.isCollected = true;
        CategoryRepository.updateItem(context, loaded);
        loaded = CategoryRepository.loadItems(context).get(0);
        assertEquals("n3w", loaded.itemPwd);
        assertTrue(loaded.isCollected);
        assertFalse(loaded.isFiled);

        CategoryRepository.deleteItems(context, new int[]{id});
        assertTrue(CategoryRepository.loadItems(context).isEmpty());
    }

    @Test
    public void passwordIsStoredEncryptedUnderTheVaultKey() {
        CategoryRepository.insert(context, entry("bank", "1234"));
        String stored = KmRoomDatabase.getInstance(context).categoryDao().getAll().get(0).itemPwd;
        assertNotEquals("1234", stored);
        String key = PasswordKeyManager.getKey();
        String secret = KeyProvider.getInstance().secret;
        assertEquals("1234", PasswordCipher.decrypt(stored, key, secret));
        assertNull(PasswordCipher.decrypt(stored, AccountManager.encryptPassword("other"), secret));
        assertEquals("\u00e9t\u00e9 2", PasswordCipher.decrypt(PasswordCipher.encrypt("\u00e9t\u00e9 2", key, secret), key, secret));
    }

    @Test
    public void labelsKeepTheIdsOfTheirEntries() {
        int a = (int) CategoryRepository.insert(context, entry("a", "1"));
        int b = (int) CategoryRepository.insert(context, entry("b", "2"));
        KmLabelModel home = new KmLabelModel();
        home.itemName = "home";
        home.labels = new ArrayList<>(Arrays.asList(a, b));
        home.id = (int) CategoryRepository.insertLabel(home);
        KmLabelModel empty = new KmLabelModel();
        empty.itemName = "empty";
        empty.id = (int) CategoryRepository.insertLabel(empty);

        List<KmLabelModel> labels = CategoryRepository.loadLabels();
        assertEquals(2, labels.size());
        assertEquals(Arrays.asList(a, b), labels.get(0).labels);
        assertTrue(labels.get(1).labels.isEmpty());

        home.labels.remove(Integer.valueOf(a));
        home.itemName = "house";
        CategoryRepository.updateLabel(home);
        CategoryRepository.deleteLabel(empty);
        labels = CategoryRepository.loadLabels();
        assertEquals(1, labels.size());
        assertEquals("house", labels.get(0).itemName);
        assertEquals(Arrays.asList(b), labels.get(0).labels);

        CategoryRepository.clearLabels();
        CategoryRepository.clearItems(context);
        assertTrue(CategoryRepository.loadLabels().isEmpty());
        assertTrue(CategoryRepository.loadItems(context).isEmpty());
    }
}
