/*
 * Writes log lines only when the running app is a debuggable build, checking the flag on each
 * call.
 */
package debug;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.settings.AppContext;
import util.LogUtil;

/**
 * Debug-only logging: on in a debuggable build of the app, off otherwise.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static boolean isEnabled() {
        Context context = AppContext.getContext();
        // Before the app context is available the check gives false, so early calls log nothing.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String message) {
        if (isEnabled()) {
            LogUtil.log("DebugLog", message);
        }
    }

    public static void log(String tag, String message) {
        if (isEnabled()) {
            LogUtil.log(tag, message);
        }
    }
}
