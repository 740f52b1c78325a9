/*
 * Gates Android logcat output under the one tag. Each method writes only when the local flag set
 * through setDebug or DebugConfig reports debug mode, so with both off nothing is logged.
 */
package wifi.ad.util;

import android.util.Log;

import config.DebugConfig;

public class AdLog {

    /**
     * 日志名
     */
    public static String TAG = "WifiAdSdk";

    /**
     * debug标记
     */

    public static boolean debugEnabled = false;

    /**
     * 写信息日志
     */
    public static void info(String msg) {
        if (debugEnabled || DebugConfig.getInstance().isDebug()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * 写error日志
     */
    public static void error(String es) {
        if (debugEnabled || DebugConfig.getInstance().isDebug()) {
            Log.e(TAG, es);
        }
    }

    /**
     * 写日志
     */
    public static void logException(Throwable es) {
        if (debugEnabled || DebugConfig.getInstance().isDebug()) {
            Log.e(TAG, "", es);
        }
    }

    /**
     * 写调试信息
     */
    public static void debug(String msg) {
        // Same level and tag as info; the two differ only in name.
        if (debugEnabled || DebugConfig.getInstance().isDebug()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * 设置debug
     */
    public static void setDebug(boolean debug) {
        debugEnabled = debug;
    }
}
