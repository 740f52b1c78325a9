package app.settings;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import log.Logger;
import util.LogUtil;

/**
 * The app's one event sink: each event (an id and its extra values) is posted as JSON to the
 * analytics server (ServerSettings "analytics", path /event), one at a time and in order, on a
 * background thread. Each event is also logged (tag "EventTracker": the id, a space, the extra
 * values); one that cannot be sent is logged and dropped.
 */
public final class AnalyticsLogger {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "analytics");
        thread.setDaemon(true);
        return thread;
    });

    private AnalyticsLogger() {
    }

    public static void onEvent(String eventId, JSONObject ext) {
        send(eventId, ext);
    }

    /**
     * ext is JSON object text or a plain value; a plain value is sent as text.
     */
    public static void onEvent(String eventId, String ext) {
        send(eventId, ext == null ? null : parse(ext));
    }

    public static void onEvent(String eventId, Map<String, String> ext) {
        send(eventId, ext == null ? null : new JSONObject(ext));
    }

    public static void logEvent(String eventId, String ext) {
        onEvent(eventId, ext);
    }

    public static void logEvent(String eventId, JSONObject ext) {
        onEvent(eventId, ext);
    }

    public static void onExtEvent(String eventId, JSONObject ext) {
        onEvent(eventId, ext);
    }

    /**
     * Waits until every event queued before this call has been sent (or dropped).
     */
    public static void flush() {
        try {
            SENDER.submit(() -> { }).get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            Logger.error(e);
        }
    }

    private static Object parse(String ext) {
        try {
            return new JSONObject(ext);
        } catch (JSONException e) {
            return ext;
        }
    }

    private static void send(String eventId, Object ext) {
        LogUtil.log("EventTracker", eventId + " " + ext);
        final JSONObject event = new JSONObject();
        try {
            event.put("event", eventId);
            event.putOpt("ext", ext);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            Logger.error(e);
            return;
        }
        SENDER.execute(() -> post(event));
    }

    private static void post(JSONObject event) {
        Context context = AppContext.getContext();
        if (context == null) {
            Logger.error("analytics: no app context, dropped " + event);
            return;
        }
        HttpURLConnection connection = null;
        try {
            event.put("dhid", AppContext.getIdentity().getPrimaryId());
            URL url = new URL(ServerSettings.baseUrl(context, "analytics") + "/event");
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(event.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                Logger.error("analytics: server answered " + code + " to " + event);
            }
            try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                if (in != null) {
                    while (in.read() != -1) {
                        // drain the reply
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Logger.error("analytics: not sent " + event + ": " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
