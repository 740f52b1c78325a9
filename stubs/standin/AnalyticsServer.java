package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import util.FileUtils;

/**
 * Stand-in for the analytics server: a small HTTP server on 127.0.0.1 that takes the app's events
 * (POST /event, one JSON object with a non-empty "event") and records them, so that a caller or a
 * test can read what was sent. Anything else is refused (405 for another method, 400 for a body
 * that is not such an event).
 */
public final class AnalyticsServer {
    private static HttpServer server;
    private static final List<JSONObject> events = new ArrayList<>();

    private AnalyticsServer() {
    }

    public static synchronized void start(Context context) {
        if (server == null) {
            server = StandIns.create("analytics");
            server.createContext("/event", AnalyticsServer::handle);
            server.start();
        }
        StandIns.publish(context, "analytics", server);
    }

    /**
     * The events received so far with this id, oldest first.
     */
    public static synchronized List<JSONObject> received(String eventId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject event : events) {
            if (eventId.equals(event.optString("event"))) {
                found.add(event);
            }
        }
        return found;
    }

    public static synchronized void clear() {
        events.clear();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status;
        String reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            reply = "{\"retCd\":\"-1\",\"retMsg\":\"POST only\"}";
        } else {
            try {
                JSONObject event = new JSONObject(new String(FileUtils.readStream(exchange.getRequestBody()), StandardCharsets.UTF_8));
                if (event.optString("event").isEmpty()) {
                    throw new JSONException("no event id");
                }
                synchronized (AnalyticsServer.class) {
                    events.add(event);
                }
                status = 200;
                reply = "{\"retCd\":\"0\"}";
            } catch (JSONException e) {
                status = 400;
                reply = "{\"retCd\":\"-1\",\"retMsg\":" + JSONObject.quote(e.getMessage()) + "}";
            }
        }
        StandIns.send(exchange, status, "application/json; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
    }
}
