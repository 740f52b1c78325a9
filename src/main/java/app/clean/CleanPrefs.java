/*
 * Typed getters and setters for four values in the "clean_settings" preference file, built on the
 * inherited Prefs helpers. Unset times read as 0, and first-open reads true until setFirstOpen
 * stores otherwise. CleanPolicy subtracts the progress and task times from
 * System.currentTimeMillis(), so those values are expected in epoch milliseconds.
 */
package app.clean;

import android.content.Context;

import prefs.Prefs;

public class CleanPrefs extends Prefs {

    private static final String PREF_FILE = "clean_settings";

    private static final String PREF_KEY_LAST_CLEAN_PROGRESS_TIME = "last_clean_progress_time";
    private static final String PREF_KEY_LAST_CLEAN_TIME = "last_clean_task_time";
    private static final String PREF_KEY_LAST_ACCESS_TIME = "last_do_access_task_time";
    private static final String PREF_KEY_FIRST_OPEN = "firstopen";

    /**
     * With 0 returned when nothing was saved, elapsed-time checks see a gap of the whole epoch and
     * treat the window as long passed.
     */
    private static final long DEFAULT_TIME = 0l;

    // the time to clean up progress;
    public static long getLastCleanProgressTime(Context context) {
        return getLong(context, PREF_FILE, PREF_KEY_LAST_CLEAN_PROGRESS_TIME, DEFAULT_TIME);
    }

    /**
     * Read by CleanPolicy for both the cooling period and the background-scan interval.
     */
    public static long getLastCleanTaskTime(Context context) {
        return getLong(context, PREF_FILE, PREF_KEY_LAST_CLEAN_TIME, DEFAULT_TIME);
    }

    // the time to access task;
    public static long getLastAccessTaskTime(Context context) {
        return getLong(context, PREF_FILE, PREF_KEY_LAST_ACCESS_TIME, DEFAULT_TIME);
    }

    public static boolean isFirstOpen(Context context) {
        return getBoolean(context, PREF_FILE, PREF_KEY_FIRST_OPEN, true);
    }

    public static void setFirstOpen(Context context, boolean open) {
        putBoolean(context, PREF_FILE, PREF_KEY_FIRST_OPEN, open);
    }

    public static void setLastCleanProgressTime(Context context, long value) {
        putLong(context, PREF_FILE, PREF_KEY_LAST_CLEAN_PROGRESS_TIME, value);
    }

    public static void setLastCleanTaskTime(Context context, long value) {
        putLong(context, PREF_FILE, PREF_KEY_LAST_CLEAN_TIME, value);
    }

    public static void setLastAccessTaskTime(Context context, long value) {
        putLong(context, PREF_FILE, PREF_KEY_LAST_ACCESS_TIME, value);
    }
}
