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

    public static void trackShow(String page, String item) {
        LogUtil.log("EventTracker", page + " show " + item);
    }

    public static void onEvent(String event) {
        LogUtil.log("EventTracker", event);
    }

    public static void onEventWithExtra(String event, String extra) {
        LogUtil.log("EventTracker", event + " " + extra);
    }

    public static void onEvent(String page, String item) {
        LogUtil.log("EventTracker", page + " " + item);
    }

    public static void onItemEvent(String page, String item, String value) {
        LogUtil.log("EventTracker", page + " " + item + " " + value);
    }

    public static void onPageEvent(String page, String type, String from) {
        LogUtil.log("EventTracker", page + " " + type + " " + from);
    }
}
