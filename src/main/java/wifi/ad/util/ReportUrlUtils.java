package wifi.ad.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

/**
 * Fills the macros of tracking and click urls (__DOWN_X__, __VIDEO_TIME__, ...) and appends
 * params to them.
 */
public class ReportUrlUtils {

    /**
     * Replaces every macro key found in url with its value. Keys missing from the map stay as they
     * are.
     */
    public static String replaceMacros(Map<String, String> macros, String url) {
        if (TextUtils.isEmpty(url) || macros == null || macros.isEmpty()) {
            return url;
        }
        String result = url;
        for (Map.Entry<String, String> entry : macros.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                result = result.replace(entry.getKey(), Uri.encode(entry.getValue()));
            }
        }
        return result;
    }

    /**
     * The click and size macros.
     */
    public static String replaceBasicMacros(Map<String, String> params, String url) {
        return replaceMacros(params, url);
    }

    /**
     * The video play macros.
     */
    public static String replaceVideoMacros(Map<String, String> params, String url) {
        return replaceMacros(params, url);
    }

    /**
     * Adds each param as a query parameter, unless the url already carries that name.
     */
    public static String appendParams(String url, Map<String, String> params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        boolean changed = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && uri.getQueryParameter(entry.getKey()) == null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
                changed = true;
            }
        }
        return changed ? builder.build().toString() : url;
    }

    /**
     * The url to request, with the given params.
     */
    public static String buildUrl(String url, Map<String, String> params) {
        return appendParams(url, params);
    }
}
