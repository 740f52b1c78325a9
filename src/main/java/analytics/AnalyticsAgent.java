package analytics;

import util.EventTracker;

/**
 * Analytics front end for plain events; they go to the event tracker.
 */
public final class AnalyticsAgent {
    private static final AnalyticsAgent instance = new AnalyticsAgent();

    private AnalyticsAgent() {
    }

    public static AnalyticsAgent getInstance() {
        return instance;
    }

    public void onEvent(String event) {
        EventTracker.trackJson(event, null);
    }
}
