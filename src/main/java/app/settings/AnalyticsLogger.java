package app.settings;

import org.json.JSONObject;

import java.util.Map;

import util.EventTracker;

/**
 * Sends the app's analytics events with their JSON attributes to the event tracker.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String event, String json) {
        EventTracker.trackJson(event, json);
    }

    public static void logEvent(String event, JSONObject attrs) {
        EventTracker.trackJson(event, String.valueOf(attrs));
    }

    public static void onExtEvent(String event, JSONObject attrs) {
        EventTracker.trackJson(event, String.valueOf(attrs));
    }

    public static void onEvent(String event, String json) {
        EventTracker.trackJson(event, json);
    }

    public static void onEvent(String event, JSONObject attrs) {
        EventTracker.trackJson(event, String.valueOf(attrs));
    }

    public static void onEvent(String event, Map<String, String> attrs) {
        EventTracker.trackJson(event, new JSONObject(attrs).toString());
    }
}
