package debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import app.settings.AppContext;

/**
 * Debug-only log: callers check isEnabled() first; it is on for a debuggable build of the app.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static boolean isEnabled() {
        Context context = AppContext.getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
