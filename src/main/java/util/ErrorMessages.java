package util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Values as they go into requests and reports: never null, codes and times as text.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * The value as text, "" for null.
     */
    public static String nonNull(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static String nonNullValue(Object value) {
        return nonNull(value);
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * An error code as it is reported.
     */
    public static String getMessage(int code) {
        return String.valueOf(code);
    }

    /**
     * A time as "yyyy-MM-dd HH:mm:ss", in the device's time zone.
     */
    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
