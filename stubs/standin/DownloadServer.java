package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the ad network's click-redirect server and its file server (not the real ones): a
 * local HTTP server. GET /click/<ad id> answers {"ret":0,"data":{"dstlink","clickid"}}, the
 * dstlink being /apk/<ad id>.apk on this server and the clickid new for each click; GET on any
 * other path serves the file given for that path (404 when none), in pieces at a modest pace like
 * a real link, honouring a "Range: bytes=N-" request with 206. Its address is the "download"
 * server setting.
 */
public final class DownloadServer {

    private static final int PIECE = 16 * 1024;
    private static final long PIECE_MILLIS = 20;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-");

    private static HttpServer server;
    private static String baseUrl;
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final List<String> requests = new ArrayList<>();
    private static final AtomicInteger clicks = new AtomicInteger();

    private DownloadServer() {
    }

    public static synchronized void start(Context context) {
        if (server == null) {
            server = StandIns.create("download");
            server.createContext("/click/", new ClickHandler());
            server.createContext("/", new FileHandler());
            // Each file goes out on its own thread, so a slow one holds up no other request.
            server.setExecutor(Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "download-standin");
                    thread.setDaemon(true);
                    return thread;
                }
            }));
            server.start();
        }
        baseUrl = StandIns.publish(context, "download", server);
    }

    /**
     * Serves these bytes at this path from now on.
     */
    public static void serve(String path, byte[] content) {
        synchronized (files) {
            files.put(path, content);
        }
    }

    /**
     * Each request received so far, oldest first: its path, and its Range header after a space
     * when it had one.
     */
    public static List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private static void record(HttpExchange exchange) {
        String range = exchange.getRequestHeaders().getFirst("Range");
        synchronized (requests) {
            requests.add(exchange.getRequestURI().getPath() + (range == null ? "" : " " + range));
        }
    }

    static final class ClickHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            record(exchange);
            String adId = exchange.getRequestURI().getPath().substring("/click/".length());
            if (adId.isEmpty()) {
                StandIns.reply(exchange, 200, "{\"ret\":1}");
                return;
            }
            try {
                JSONObject data = new JSONObject()
                        .put("dstlink", baseUrl + "/apk/" + adId + ".apk")
                        .put("clickid", adId + "-" + clicks.incrementAndGet());
                StandIns.reply(exchange, 200, new JSONObject().put("ret", 0).put("data", data).toString());
            } catch (JSONException e) {
                StandIns.reply(exchange, 500, "");
            }
        }
    }

    static final class FileHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            record(exchange);
            byte[] content;
            synchronized (files) {
                content = files.get(exchange.getRequestURI().getPath());
            }
            if (content == null) {
                StandIns.reply(exchange, 404, "no such file");
                return;
            }
            int from = 0;
            String range = exchange.getRequestHeaders().getFirst("Range");
            Matcher m = range == null ? null : RANGE.matcher(range);
            if (m != null && m.matches()) {
                from = (int) Math.min(Long.parseLong(m.group(1)), content.length);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (content.length - 1) + "/" + content.length);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            int length = content.length - from;
            exchange.sendResponseHeaders(from > 0 ? 206 : 200, length == 0 ? -1 : length);
            OutputStream os = exchange.getResponseBody();
            try {
                for (int i = from; i < content.length; i += PIECE) {
                    os.write(content, i, Math.min(PIECE, content.length - i));
                    os.flush();
                    Thread.sleep(PIECE_MILLIS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (IOException e) {
                // The client went away (a paused download).
            } finally {
                exchange.close();
            }
        }
    }
}
