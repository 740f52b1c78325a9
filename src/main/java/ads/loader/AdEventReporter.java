package ads.loader;

import java.util.HashMap;
import java.util.Map;

import app.settings.AnalyticsLogger;

/**
 * Reports how a load with the progress dialog ended: the event, the ad place and the time it took.
 */
final class AdEventReporter {
    private AdEventReporter() {
    }

    static void report(String scene, long startTime, String event) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put("from", scene);
        attrs.put("time", String.valueOf(System.currentTimeMillis() - startTime));
        AnalyticsLogger.onEvent(event, attrs);
    }
}
