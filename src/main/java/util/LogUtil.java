/*
 * Thin static wrappers over android.util.Log at debug, info and error levels under the fixed tag,
 * plus one debug call with a caller-chosen tag.
 */
package util;

import android.util.Log;

/**
 * The app's log helper: every call goes to android.util.Log under one tag.
 */
public final class LogUtil {
    private static final String TAG = "KmPassword";

    private LogUtil() {
    }

    public static void log(String message) {
        // String.valueOf passes a null message on as the text "null" rather than null.
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logMessage(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logException(Throwable throwable) {
        // The throwable must not be null; its message may be, and is then logged as "null" along
        // with the stack trace.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
