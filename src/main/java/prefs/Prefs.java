package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to named SharedPreferences files: (context, file, key, value).
 */
public class Prefs {

    private static SharedPreferences file(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String name, String key, long def) {
        return file(context, name).getLong(key, def);
    }

    public static boolean putLong(Context context, String name, String key, long value) {
        return file(context, name).edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(Context context, String name, String key, boolean def) {
        return file(context, name).getBoolean(key, def);
    }

    public static boolean putBoolean(Context context, String name, String key, boolean value) {
        return file(context, name).edit().putBoolean(key, value).commit();
    }
}
