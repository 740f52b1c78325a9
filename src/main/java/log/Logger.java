/*
 * Thin static wrappers over LogUtil, each passing its message on.
 */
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
        // The text is formatted here, so a format that does not match its arguments throws here.
        LogUtil.log(String.format(format, args));
    }

    public static void debug(String message) {
        LogUtil.log("debug", message);
    }

    public static void info(String message) {
        LogUtil.logMessage(message);
    }

    public static void error(String message) {
        LogUtil.error(message);
    }

    /**
     * Goes to the same LogUtil call as exception, so the two behave alike.
     */
    public static void error(Throwable throwable) {
        LogUtil.logException(throwable);
    }

    public static void exception(Throwable throwable) {
        LogUtil.logException(throwable);
    }
}
