/*
 * Holds one per-device secret for the whole process. getInstance builds the single instance lazily
 * under double-checked locking. loadSecret reads the secret from private preferences or, on first
 * use, makes 32 random bytes, Base64-encodes them and stores them before returning.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.elbebex.password.framework.KmBaseApplication;

import java.security.SecureRandom;

/**
 * The app's own secret, mixed into the key of the vault's passwords: made once on this device at
 * first use and kept in the app's preferences.
 */
public final class KeyProvider {
    private static final String PREFS = "km_key_provider";
    private static final String SECRET = "secret";

    /**
     * Volatile, so a thread that sees a non-null instance outside the lock also sees its secret
     * field already set.
     */
    private static volatile KeyProvider instance;

    public final String secret;

    private KeyProvider(String secret) {
        this.secret = secret;
    }

    public static KeyProvider getInstance() {
        if (instance == null) {
            synchronized (KeyProvider.class) {
                if (instance == null) {
                    instance = new KeyProvider(loadSecret());
                }
            }
        }
        return instance;
    }

    private static String loadSecret() {
        SharedPreferences prefs = KmBaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String secret = prefs.getString(SECRET, null);
        if (secret == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            secret = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // commit writes synchronously, so the new value is persisted before the secret is
            // returned.
            prefs.edit().putString(SECRET, secret).commit();
        }
        return secret;
    }
}
