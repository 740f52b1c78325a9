package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import app.settings.ServerSettings;

/**
 * Stand-in (not the real servers): starts the local stand-ins of the servers the app talks to, each on
 * this machine's loopback at a free port, and points the app's ServerSettings at them. Called by the
 * tests' Application before the app's start; calling it again changes nothing.
 */
public final class StandIns {
    private StandIns() {
    }

    public static synchronized void startAll(Context context) {
        // each stand-in server registers itself here: Server.start(context);
        AnalyticsServer.start(context);
        AccountServer.start(context);
        WithdrawalServer.start(context);
        AdServer.start(context);
        DownloadServer.start(context);
        ConfigServer.start(context);
    }

    /**
     * A server on this machine's loopback at a free port, not started yet.
     */
    static HttpServer create(String name) {
        try {
            return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(name + " server stand-in", e);
        }
    }

    /**
     * Points the app's setting for the server's name at the server; returns its base url.
     */
    static String publish(Context context, String name, HttpServer server) {
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        ServerSettings.setBaseUrl(context, name, baseUrl);
        return baseUrl;
    }

    /**
     * Answers with the status and the body, of the given content type.
     */
    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Answers with the status and the text: JSON with 200, plain text with another status.
     */
    static void reply(HttpExchange exchange, int code, String body) throws IOException {
        send(exchange, code, code == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8", body.getBytes("UTF-8"));
    }

    /**
     * The fields of a url-encoded form or query.
     */
    static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
