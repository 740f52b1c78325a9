package wifi.ad.util;

import android.util.Log;

import debug.DebugLog;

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
        if (debugEnabled || DebugLog.isEnabled()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * 写error日志
     */
    public static void error(String es) {
        if (debugEnabled || DebugLog.isEnabled()) {
            Log.e(TAG, es);
        }
    }

    /**
     * 写日志
     */
    public static void logException(Throwable es) {
        if (debugEnabled || DebugLog.isEnabled()) {
            Log.e(TAG, "", es);
        }
    }

    /**
     * 写调试信息
     */
    public static void debug(String msg) {
        if (debugEnabled || DebugLog.isEnabled()) {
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
