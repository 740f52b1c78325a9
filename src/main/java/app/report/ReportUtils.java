/*
 * Static helpers that assemble report payloads for content and URL events. Feed clicks, selections
 * and tags become JSON objects keyed chanid, newsid and template, with type and value added where
 * given. URL events act only on a non-empty URL or detail: the GET form takes the group's first
 * creative, and the POST form truncates detail before URL-encoding a desc/detail JSON as UTF-8.
 * Exceptions raised while building are caught and ignored.
 */
package app.report;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ad.feed.AdCreative;
import ad.feed.ContentItem;
import ad.feed.UrlGroup;

/**
 * Data report
 */
public class ReportUtils {
    public ReportUtils() {
    }

    /**
     * Any exception, including one from a null contentItem, is caught and ignored.
     */
    public static void onReportClickEvent(ContentItem contentItem, String channelId) {
        try {
            JSONObject json = new JSONObject();
            json.put("chanid", channelId);
            json.put("newsid", contentItem.getNewsId());
            json.put("template", String.valueOf(contentItem.getTemplate()));
        } catch (Exception e) {
        }

    }

    public static void onReportSelectEvent(int adAction, ContentItem contentItem, String channelId) {
        try {
            JSONObject json = new JSONObject();
            json.put("chanid", channelId);
            json.put("newsid", contentItem.getNewsId());
            json.put("template", String.valueOf(contentItem.getTemplate()));
            // type holds the adAction code as an int.
            json.put("type", adAction);
        } catch (Exception e) {
        }

    }

    /**
     * Same keys as onReportSelectEvent plus value; a null tag makes JSONObject.put remove the key
     * rather than store it.
     */
    public static void onReportTagEvent(int adAction, String tag, ContentItem contentItem, String channelId) {
        try {
            JSONObject json = new JSONObject();
            json.put("chanid", channelId);
            json.put("newsid", contentItem.getNewsId());
            json.put("template", String.valueOf(contentItem.getTemplate()));
            json.put("type", adAction);
            json.put("value", tag);
        } catch (Exception e) {
        }

    }

    /**
     * Only the first creative is forwarded; a null or empty list passes null, which the
     * three-argument overload treats as nothing to do.
     */
    public static void onUrlGetEvent(UrlGroup urlGroup, int performanceType) {
        if (urlGroup != null && !TextUtils.isEmpty(urlGroup.getUrl())) {
            List<AdCreative> creativeList = urlGroup.getCreatives();
            AdCreative adCreative = null;
            if (creativeList != null && creativeList.size() > 0) {
                adCreative = creativeList.get(0);
            }

            onUrlGetEvent(urlGroup,adCreative, performanceType);
        }

    }

    public static void onUrlPostEvent(String requestUrl, String desc, String detail, int performanceType) {
        if (!TextUtils.isEmpty(detail)) {
            String errorDetail = detail;
            // Caps detail at 500 characters: an 800-character detail keeps characters 0 to 499.
            if (detail.length() > 500) {
                errorDetail = detail.substring(0, 500);
            }

            try {
                JSONObject json = new JSONObject();
                // String.valueOf turns a null desc into the text "null", so the key is still
                // written.
                json.put("desc", String.valueOf(desc));
                json.put("detail", errorDetail);
                Map<String, String> params = new HashMap<>();
                // The JSON text is URL-encoded as UTF-8, so braces and quotes become percent
                // escapes and spaces become +.
                params.put("content", URLEncoder.encode(json.toString(), "UTF-8"));

            } catch (Exception e) {
            }
        }

    }

    /**
     * Acts only when the group has a non-empty URL and the creative is non-null.
     */
    public static void onUrlGetEvent(UrlGroup urlGroup,AdCreative adCreative, int performanceType) {
        if (urlGroup != null && !TextUtils.isEmpty(urlGroup.getUrl())) {
            if (adCreative != null) {
                try {
                    Map<String, String> params = new HashMap<>();
                } catch (Exception e) {
                }
            }

        }
    }
}
