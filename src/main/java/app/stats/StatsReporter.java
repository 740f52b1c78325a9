package app.stats;

import java.util.Map;

import app.settings.AnalyticsLogger;

/**
 * Records events with string values through the app's event sink, AnalyticsLogger.
 */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void onEvent(String eventId, Map<String, String> values) {
        AnalyticsLogger.onEvent(eventId, values);
    }
}
