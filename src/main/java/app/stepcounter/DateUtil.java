/*
 * Formats the current time, and parses time strings into millisecond timestamps, using one
 * SimpleDateFormat per thread held in a ThreadLocal. Both public methods apply the caller's
 * pattern to that per-thread formatter before using it. Because of this, a pattern left over from
 * an earlier call never affects the next one.
 */
package app.stepcounter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    
    /**
     * SimpleDateFormat keeps mutable state, so each thread gets its own instance, created lazily
     * by getFormatter on first use.
     */
    public static ThreadLocal<SimpleDateFormat> formatterHolder = new ThreadLocal<>();

    /**
     * 以指定模式， 获取当前时间表示
     * @param pattern
     * @return
     */
    public static String formatNow(String pattern) {

        getFormatter().applyPattern(pattern);

        Date nowDate = new Date(System.currentTimeMillis());

        return getFormatter().format(nowDate);
    }


    public static SimpleDateFormat getFormatter() {
        SimpleDateFormat formatter = formatterHolder.get();

        if (formatter == null) {
            formatter = new SimpleDateFormat();
            formatterHolder.set(formatter);
        }

        return formatter;
    }

    /**
     * 以指定模式， 将指定格式的时间表示解析成时间戳表示
     * @param dateTime
     * @param pattern
     * @return
     */
    public static long parseTime(String dateTime, String pattern) {
        // When parsing fails, the stack trace is printed and 0 is returned, so a caller cannot
        // tell a bad string from the epoch.
        long time = 0L;
        getFormatter().applyPattern(pattern);
        try {
            Date date = getFormatter().parse(dateTime);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }
}
