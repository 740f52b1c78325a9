package crypto;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;

import java.security.SecureRandom;

/**
 * The key and IV of the channel cipher (16 characters each): made at random on the device the first
 * time they are needed, then kept in the app's private preferences.
 */
public final class CipherConstants {
    public static final String KEY = stored("key");
    public static final String IV = stored("iv");

    private CipherConstants() {
    }

    private static synchronized String stored(String name) {
        SharedPreferences prefs = KmBaseApplication.getContext().getSharedPreferences("channel_cipher", Context.MODE_PRIVATE);
        String value = prefs.getString(name, null);
        if (value == null) {
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            SecureRandom random = new SecureRandom();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
            }
            value = builder.toString();
            prefs.edit().putString(name, value).commit();
        }
        return value;
    }
}
