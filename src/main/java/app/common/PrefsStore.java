package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * Named preference files of the application context: one value a key.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    public static void putString(String file, String key, String value) {
        prefs(file).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(String file) {
        return KmBaseApplication.getContext().getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
