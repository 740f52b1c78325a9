/*
 * Checks that vault entries are stored encrypted and come back intact. Before each test a vault
 * key made from "master" is saved with PasswordKeyManager. Entries are inserted through
 * CategoryRepository on the application context. They are read either raw through the Room DAO and
 * decrypted with PasswordCipher, using the saved key and the KeyProvider secret, or decrypted
 * through loadItems.
 */
package password.category;

import android.content.Context;

import com.elbebex.password.category.bean.KmCategoryItemModel;
import com.elbebex.password.framework.db.database.KmRoomDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountManager;
import app.account.PasswordKeyManager;
import crypto.PasswordCipher;
import util.KeyProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** The vault's storage keeps passwords encrypted, through CategoryRepository on the running app's context. */
@RunWith(RobolectricTestRunner.class)
public class CategoryRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signedIn() {
        // Insert encrypts under the saved key, so it must be in place before any entry is written.
        PasswordKeyManager.saveKey(AccountManager.encryptPassword("master"));
    }

    private static KmCategoryItemModel entry(String name, String pwd) {
        KmCategoryItemModel model = new KmCategoryItemModel();
        model.itemName = name;
        model.itemPwd = pwd;
        model.itemUrl = "example.org";
        // A fixed creation time, copied into itemEt so both fields match.
        model.itemCt = 1700000000000L;
        model.itemEt = model.itemCt;
        return model;
    }

    @Test
    public void passwordIsStoredEncryptedUnderTheVaultKey() {
        CategoryRepository.insert(context, entry("bank", "1234"));
        // The raw DAO row bypasses CategoryRepository, so itemPwd is the stored ciphertext.
        String stored = KmRoomDatabase.getInstance(context).categoryDao().getAll().get(0).itemPwd;
        assertNotEquals("1234", stored);
        String key = PasswordKeyManager.getKey();
        String secret = KeyProvider.getInstance().secret;
        assertEquals("1234", PasswordCipher.decrypt(stored, key, secret));
        // Decrypting under a key from another password yields null rather than throwing.
        assertNull(PasswordCipher.decrypt(stored, AccountManager.encryptPassword("other"), secret));
        // Round-trips non-ASCII text through encrypt and decrypt with the same key and secret.
        assertEquals("\u00e9t\u00e9 2", PasswordCipher.decrypt(PasswordCipher.encrypt("\u00e9t\u00e9 2", key, secret), key, secret));
    }

    @Test
    public void aPasswordComesBackWithItsSpaces() {
        CategoryRepository.insert(context, entry("mail", " pass word "));
        // The leading and trailing spaces survive, so nothing on the way in or out trims the
        // password.
        assertEquals(" pass word ", CategoryRepository.loadItems(context).get(0).itemPwd);
    }
}
