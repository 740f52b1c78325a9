package app.settings;

import org.json.JSONObject;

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
}
