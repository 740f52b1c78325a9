/*
 * Strips a token parameter from event URLs and throttles repeated actions through one shared
 * timestamp.
 */
package wifi.ad.util;

import android.text.TextUtils;

public class UrlUtil {

    public static String removeToken(String eventUrl) {
        String token = extractToken(eventUrl);
        if (!TextUtils.isEmpty(token)) {
            return eventUrl.replace(token, "");
        }
        return eventUrl;
    }

    public static String extractToken(String url) {
        if (!TextUtils.isEmpty(url)) {
            // ?token= wins when present. With a later &, the result drops the leading separator
            // and keeps that &: "a?x=1&token=t&y=2" yields "token=t&", and removeToken gives
            // "a?x=1&y=2".
            int beginIndex = url.indexOf(url.indexOf("?token=") < 0 ? "&token=" : "?token=");
            if (beginIndex != -1) {
                int endIndex = url.indexOf("&", beginIndex + 1);
                if (endIndex != -1) {
                    return url.substring(beginIndex + 1, endIndex + 1);
                } else {
                    return url.substring(beginIndex);
                }
            }
        }
        return null;
    }

    public static long lastTime = 0;
    /**
     * Returns false and records the time when at least 600 ms have passed since the last
     * unthrottled call; otherwise it returns true.
     */
    public static boolean isThrottled() {
        try {
            long currentTime = System.currentTimeMillis();
            long elapsedTime = (currentTime - lastTime);
            if (elapsedTime >= 600) {
                lastTime = currentTime;
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
}
