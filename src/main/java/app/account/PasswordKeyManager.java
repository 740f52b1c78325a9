/*
 * Stores one string under one key in its own private preference file. saveKey writes synchronously
 * with commit. getKey returns null until the first save, which AccountManager.checkPassword treats
 * as no match.
 */
package app.account;

import android.content.Context;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * Keeps the vault key: the encrypted master password that a successful login saves.
 */
public final class PasswordKeyManager {
    private static final String PREFS = "km_password_key";
    private static final String KEY = "key";

    private PasswordKeyManager() {
    }

    public static void saveKey(String key) {
        prefs().edit().putString(KEY, key).commit();
    }

    public static String getKey() {
        return prefs().getString(KEY, null);
    }

    private static android.content.SharedPreferences prefs() {
        return KmBaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
