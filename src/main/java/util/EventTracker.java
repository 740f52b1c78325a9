package util;

/**
 * Records the app's analytics events.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackJson(String event, String json) {
        LogUtil.log("EventTracker", event + " " + json);
    }

    public static void trackPage(String page, String type) {
        LogUtil.log("EventTracker", page + " " + type);
    }

    public static void trackClick(String page, String item) {
        LogUtil.log("EventTracker", page + " " + item);
    }
}
