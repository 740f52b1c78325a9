package app.stats;

import org.json.JSONObject;

import java.util.HashMap;

import util.EventTracker;

/**
 * Analytics front end for events with string attributes; they go to the event tracker as JSON.
 */
public final class StatsReporter {
    private StatsReporter() {
    }

    public static void onEvent(String event, HashMap<String, String> values) {
        EventTracker.trackJson(event, new JSONObject(values).toString());
    }
}
