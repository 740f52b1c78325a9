package app.settings;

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
}
