/*
 * Wraps Android SharedPreferences in static one-liners layered on each other, and every method
 * ends in file(), which opens the named file in private mode. The context-free families get the
 * application context through app(), and those without a file name add DEFAULT_FILE or FLAG_FILE
 * before delegating. Writes differ by family: put, and the save, store and setFlag methods built
 * on it, commit synchronously. The write methods apply instead, updating memory at once and the
 * disk later. Reads behave the same in every family.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Static access to named SharedPreferences files. get/put take a context and commit (put returns
 * whether the write was stored); read/write take a context and apply in the background; load/save
 * use the application context; fetch/store use the default file; getFlag/setFlag keep named flags.
 */
public class Prefs {
    /**
     * Used by fetch, store and the one-key getLong. Flags live apart in FLAG_FILE, so the same key
     * can hold different values in each file.
     */
    private static final String DEFAULT_FILE = "prefs_default";
    private static final String FLAG_FILE = "prefs_flags";

    /**
     * Private mode keeps the file to this app. Within a process the platform returns the same
     * cached object for a given name, so repeated calls are cheap.
     */
    private static SharedPreferences file(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static Context app() {
        return KmBaseApplication.getContext();
    }

    /**
     * Returns def when the key is absent; if the key holds another type, SharedPreferences throws
     * ClassCastException.
     */
    public static long getLong(Context context, String name, String key, long def) {
        return file(context, name).getLong(key, def);
    }

    /**
     * commit blocks until the disk write ends and returns false when it fails.
     */
    public static boolean putLong(Context context, String name, String key, long value) {
        return file(context, name).edit().putLong(key, value).commit();
    }

    public static boolean getBoolean(Context context, String name, String key, boolean def) {
        return file(context, name).getBoolean(key, def);
    }

    public static boolean putBoolean(Context context, String name, String key, boolean value) {
        return file(context, name).edit().putBoolean(key, value).commit();
    }

    public static int getInt(Context context, String name, String key, int def) {
        return file(context, name).getInt(key, def);
    }

    public static boolean putInt(Context context, String name, String key, int value) {
        return file(context, name).edit().putInt(key, value).commit();
    }

    public static String getString(Context context, String name, String key, String def) {
        return file(context, name).getString(key, def);
    }

    public static boolean putString(Context context, String name, String key, String value) {
        return file(context, name).edit().putString(key, value).commit();
    }

    /**
     * A copy of the stored set, so the caller may change it and put it back.
     */
    public static Set<String> getStringSet(Context context, String name, String key, Set<String> def) {
        // The null default is how an absent key is detected. In that case def itself is returned
        // uncopied, so only stored sets come back as copies.
        Set<String> stored = file(context, name).getStringSet(key, null);
        return stored == null ? def : new HashSet<>(stored);
    }

    public static boolean putStringSet(Context context, String name, String key, Set<String> value) {
        return file(context, name).edit().putStringSet(key, value).commit();
    }

    public static boolean contains(Context context, String name, String key) {
        return file(context, name).contains(key);
    }

    /**
     * Reads are the same under either naming; only the write side of read/write differs from
     * get/put.
     */
    public static boolean readBoolean(Context context, String name, String key, boolean def) {
        return getBoolean(context, name, key, def);
    }

    /**
     * apply returns at once with no result. Later reads in this process see the value straight
     * away, but a failed disk write is not reported.
     */
    public static void writeBoolean(Context context, String name, String key, boolean value) {
        file(context, name).edit().putBoolean(key, value).apply();
    }

    public static long readLong(Context context, String name, String key, long def) {
        return getLong(context, name, key, def);
    }

    public static void writeLong(Context context, String name, String key, long value) {
        file(context, name).edit().putLong(key, value).apply();
    }

    public static void writeInt(Context context, String name, String key, int value) {
        file(context, name).edit().putInt(key, value).apply();
    }

    public static void writeString(Context context, String name, String key, String value) {
        file(context, name).edit().putString(key, value).apply();
    }

    public static long loadLong(String name, String key, long def) {
        return getLong(app(), name, key, def);
    }

    /**
     * Commits synchronously through putLong but returns nothing, so the caller cannot learn
     * whether the disk write succeeded.
     */
    public static void saveLong(String name, String key, long value) {
        putLong(app(), name, key, value);
    }

    public static String loadString(String name, String key, String def) {
        return getString(app(), name, key, def);
    }

    public static void saveString(String name, String key, String value) {
        putString(app(), name, key, value);
    }

    public static boolean loadBoolean(String name, String key, boolean def) {
        return getBoolean(app(), name, key, def);
    }

    public static void saveBoolean(String name, String key, boolean value) {
        putBoolean(app(), name, key, value);
    }

    public static int loadInt(String name, String key, int def) {
        return getInt(app(), name, key, def);
    }

    public static void saveInt(String name, String key, int value) {
        putInt(app(), name, key, value);
    }

    /**
     * Resolves through loadLong and then getLong, which supply DEFAULT_FILE and then the
     * application context.
     */
    public static long fetchLong(String key, long def) {
        return loadLong(DEFAULT_FILE, key, def);
    }

    public static void storeLong(String key, long value) {
        saveLong(DEFAULT_FILE, key, value);
    }

    public static boolean fetchBoolean(String key, boolean def) {
        return loadBoolean(DEFAULT_FILE, key, def);
    }

    public static void storeBoolean(String key, boolean value) {
        saveBoolean(DEFAULT_FILE, key, value);
    }

    public static int fetchInt(String key, int def) {
        return loadInt(DEFAULT_FILE, key, def);
    }

    public static void storeInt(String key, int value) {
        saveInt(DEFAULT_FILE, key, value);
    }

    /**
     * Reads FLAG_FILE, so getFlag("k", d) and fetchBoolean("k", d) can return different values.
     */
    public static boolean getFlag(String key, boolean def) {
        return loadBoolean(FLAG_FILE, key, def);
    }

    public static void setFlag(String key, boolean value) {
        saveBoolean(FLAG_FILE, key, value);
    }

    /**
     * A value of the default file.
     */
    public static long getLong(String key, long def) {
        // Gives the same result as fetchLong; it differs from the four-argument getLong only by
        // its parameter list.
        return fetchLong(key, def);
    }
}
