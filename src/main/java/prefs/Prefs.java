package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import app.settings.AppContext;

/**
 * Static access to named SharedPreferences files, the base of the app's preference classes.
 * Three families: with a Context and a file name (get/put commit and return whether it was written,
 * read/write apply in the background); with a file name only (load/save, on the app's context);
 * and the app's default preferences file (fetch/store, getFlag and getLong(key, def)).
 */
public class Prefs {

    protected Prefs() {
    }

    public static SharedPreferences file(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences defaults() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
    }

    public static long getLong(Context context, String file, String key, long def) {
        return file(context, file).getLong(key, def);
    }

    public static boolean putLong(Context context, String file, String key, long value) {
        return file(context, file).edit().putLong(key, value).commit();
    }

    public static int getInt(Context context, String file, String key, int def) {
        return file(context, file).getInt(key, def);
    }

    public static boolean putInt(Context context, String file, String key, int value) {
        return file(context, file).edit().putInt(key, value).commit();
    }

    public static String getString(Context context, String file, String key, String def) {
        return file(context, file).getString(key, def);
    }

    public static boolean putString(Context context, String file, String key, String value) {
        return file(context, file).edit().putString(key, value).commit();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return file(context, file).getBoolean(key, def);
    }

    public static boolean putBoolean(Context context, String file, String key, boolean value) {
        return file(context, file).edit().putBoolean(key, value).commit();
    }

    public static Set<String> getStringSet(Context context, String file, String key, Set<String> def) {
        Set<String> set = file(context, file).getStringSet(key, def);
        // The stored set must not be changed in place, so callers get a copy.
        return set == null ? null : new HashSet<>(set);
    }

    public static boolean putStringSet(Context context, String file, String key, Set<String> value) {
        return file(context, file).edit().putStringSet(key, value).commit();
    }

    public static boolean contains(Context context, String file, String key) {
        return file(context, file).contains(key);
    }

    public static boolean readBoolean(Context context, String file, String key, boolean def) {
        return getBoolean(context, file, key, def);
    }

    public static void writeBoolean(Context context, String file, String key, boolean value) {
        file(context, file).edit().putBoolean(key, value).apply();
    }

    public static long readLong(Context context, String file, String key, long def) {
        return getLong(context, file, key, def);
    }

    public static void writeLong(Context context, String file, String key, long value) {
        file(context, file).edit().putLong(key, value).apply();
    }

    public static void writeInt(Context context, String file, String key, int value) {
        file(context, file).edit().putInt(key, value).apply();
    }

    public static void writeString(Context context, String file, String key, String value) {
        file(context, file).edit().putString(key, value).apply();
    }

    public static long loadLong(String file, String key, long def) {
        return getLong(AppContext.getContext(), file, key, def);
    }

    public static void saveLong(String file, String key, long value) {
        writeLong(AppContext.getContext(), file, key, value);
    }

    public static int loadInt(String file, String key, int def) {
        return getInt(AppContext.getContext(), file, key, def);
    }

    public static void saveInt(String file, String key, int value) {
        writeInt(AppContext.getContext(), file, key, value);
    }

    public static boolean loadBoolean(String file, String key, boolean def) {
        return getBoolean(AppContext.getContext(), file, key, def);
    }

    public static void saveBoolean(String file, String key, boolean value) {
        writeBoolean(AppContext.getContext(), file, key, value);
    }

    public static String loadString(String file, String key, String def) {
        return getString(AppContext.getContext(), file, key, def);
    }

    public static void saveString(String file, String key, String value) {
        writeString(AppContext.getContext(), file, key, value);
    }

    public static long getLong(String key, long def) {
        return defaults().getLong(key, def);
    }

    public static long fetchLong(String key, long def) {
        return defaults().getLong(key, def);
    }

    public static void storeLong(String key, long value) {
        defaults().edit().putLong(key, value).apply();
    }

    public static int fetchInt(String key, int def) {
        return defaults().getInt(key, def);
    }

    public static boolean fetchBoolean(String key, boolean def) {
        return defaults().getBoolean(key, def);
    }

    public static boolean getFlag(String key, boolean def) {
        return defaults().getBoolean(key, def);
    }
}
