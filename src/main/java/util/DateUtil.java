/*
 * Formats epoch milliseconds with the caller's SimpleDateFormat pattern, in the default locale and
 * time zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the vault's lists.
 */
public final class DateUtil {
    private DateUtil() {
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
