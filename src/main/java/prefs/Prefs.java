package prefs;

import android.content.Context;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * Static access to the app's SharedPreferences files.
 */
public class Prefs {
    private static final String DEFAULT_FILE = "prefs_default";

    /**
     * A value of the default file.
     */
    public static long getLong(String key, long def) {
        return KmBaseApplication.getContext().getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE).getLong(key, def);
    }
}
