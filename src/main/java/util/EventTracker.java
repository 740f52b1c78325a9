package util;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AnalyticsLogger;

/**
 * Records the app's analytics events: each call sends one event, named by its first argument, with
 * what was done ("action": show, click, page, item) and the rest of the arguments, to the
 * analytics server through AnalyticsLogger.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /**
     * An event with extra values given as JSON text.
     */
    public static void trackJson(String event, String json) {
        AnalyticsLogger.onEvent(event, json);
    }

    public static void trackPage(String page, String type) {
        send(page, "action", "page", "type", type);
    }

    public static void trackShow(String page, String item) {
        send(page, "action", "show", "item", item);
    }

    public static void trackClick(String page, String item) {
        send(page, "action", "click", "item", item);
    }

    public static void onEvent(String event) {
        AnalyticsLogger.onEvent(event, (JSONObject) null);
    }

    public static void onEvent(String page, String item) {
        send(page, "item", item);
    }

    public static void onEventWithExtra(String event, String extra) {
        AnalyticsLogger.onEvent(event, extra);
    }

    public static void onItemEvent(String page, String item, String action) {
        send(page, "item", item, "action", action);
    }

    public static void onPageEvent(String page, String type, String source) {
        send(page, "action", "page", "type", type, "source", source);
    }

    private static void send(String event, String... keyValues) {
        JSONObject values = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                values.putOpt(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        AnalyticsLogger.onEvent(event, values);
    }
}
