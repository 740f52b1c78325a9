package log;

import util.LogUtil;

/**
 * The app's log front end; every call goes to LogUtil.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        LogUtil.log(message);
    }

    public static void logFormat(String format, Object... args) {
        LogUtil.log(String.format(format, args));
    }

    public static void debug(String message) {
        LogUtil.log("debug", message);
    }
}
