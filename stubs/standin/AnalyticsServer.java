package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.ServerSettings;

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
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("analytics stand-in: " + e, e);
            }
            server.createContext("/event", AnalyticsServer::handle);
            server.start();
        }
        ServerSettings.setBaseUrl(context, "analytics", "http://127.0.0.1:" + server.getAddress().getPort());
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
                JSONObject event = new JSONObject(read(exchange.getRequestBody()));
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
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, n);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }
}
