/*
 * Reads and writes three values in a private SharedPreferences file, opening it through the
 * application context on each call. Both switches default to off and the lock time defaults to
 * DEFAULT_LOCK_TIME minutes when never set.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The vault's security settings: show passwords, lock on leaving the app, and the auto-lock time.
 */
public final class SettingsPrefs {
    private static final String PREFS = "km_settings";
    private static final String SHOW_PASSWORD = "show_password";
    private static final String LOCK_ON_EXIT = "lock_on_exit";
    private static final String LOCK_TIME = "lock_time";
    private static final int DEFAULT_LOCK_TIME = 5;

    private SettingsPrefs() {
    }

    public static boolean isShowPassword() {
        return prefs().getBoolean(SHOW_PASSWORD, false);
    }

    public static void setShowPassword(boolean show) {
        // apply writes to disk in the background, but reads made right after it already see the
        // new value.
        prefs().edit().putBoolean(SHOW_PASSWORD, show).apply();
    }

    public static boolean isLockOnExit() {
        return prefs().getBoolean(LOCK_ON_EXIT, false);
    }

    public static void setLockOnExit(boolean lock) {
        prefs().edit().putBoolean(LOCK_ON_EXIT, lock).apply();
    }

    /**
     * Minutes away from the app after which the vault locks.
     */
    public static int getLockTime() {
        return prefs().getInt(LOCK_TIME, DEFAULT_LOCK_TIME);
    }

    public static void setLockTime(int minutes) {
        // Stores the minutes as given with no range check, so zero or negative values come back
        // unchanged from getLockTime.
        prefs().edit().putInt(LOCK_TIME, minutes).apply();
    }

    private static SharedPreferences prefs() {
        return KmBaseApplication.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
