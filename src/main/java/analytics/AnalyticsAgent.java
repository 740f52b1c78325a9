package analytics;

import org.json.JSONObject;

import app.settings.AnalyticsLogger;

/**
 * Records named events (no extra values) through the app's event sink, AnalyticsLogger.
 */
public final class AnalyticsAgent {
    private static final AnalyticsAgent INSTANCE = new AnalyticsAgent();

    private AnalyticsAgent() {
    }

    public static AnalyticsAgent getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        AnalyticsLogger.onEvent(eventId, (JSONObject) null);
    }
}
