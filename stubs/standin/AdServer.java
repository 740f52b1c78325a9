package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.ServerSettings;

/**
 * Stand-in for the ad server (not the real one): a local HTTP server that answers the SDK's feed-ad
 * request (POST /feed, form fields appId, ts, data, sign) with as many ads as the request's "limit"
 * asks for, built for its slot ("di") and scene, each with its own tracking urls pointing back here;
 * and records every tracking url it is sent (GET /track). A request without a sign, data or slot
 * gets an HTTP error. A request for the "video" template gets video ads, whose video is the slot's file
 * among the media put in mediaDir() (GET /media/<slot>.mp4; none there: 404). Its address is the "ad"
 * server setting.
 */
public final class AdServer {

    private static HttpServer server;
    private static String baseUrl;
    private static File mediaDir;
    private static final List<String> trackedUrls = new ArrayList<>();
    private static final List<Map<String, String>> requests = new ArrayList<>();

    private AdServer() {
    }

    public static synchronized void start(Context context) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("ad server stand-in", e);
            }
            server.createContext("/feed", new FeedHandler());
            server.createContext("/track", new TrackHandler());
            server.createContext("/media", new MediaHandler());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        ServerSettings.setBaseUrl(context, "ad", baseUrl);
        mediaDir = new File(context.getFilesDir(), "ad_server_media");
    }

    /**
     * Where the media this server serves are put.
     */
    public static File mediaDir() {
        mediaDir.mkdirs();
        return mediaDir;
    }

    /**
     * The tracking urls received so far (path and query), oldest first.
     */
    public static List<String> trackedUrls() {
        synchronized (trackedUrls) {
            return new ArrayList<>(trackedUrls);
        }
    }

    /**
     * The form fields of each feed request received so far, oldest first.
     */
    public static List<Map<String, String>> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    static final class FeedHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "method not allowed");
                return;
            }
            Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
            synchronized (requests) {
                requests.add(form);
            }
            if (isEmpty(form.get("sign")) || isEmpty(form.get("data"))) {
                reply(exchange, 403, "unsigned request");
                return;
            }
            try {
                JSONObject data = new JSONObject(form.get("data"));
                String slot = data.optString("di");
                if (isEmpty(slot)) {
                    reply(exchange, 404, "no such ad slot");
                    return;
                }
                reply(exchange, 200, buildAds(data, slot).toString());
            } catch (JSONException e) {
                reply(exchange, 400, "bad request data");
            }
        }

        private JSONObject buildAds(JSONObject data, String slot) throws JSONException {
            String scene = data.optString("scene");
            String requestId = data.optString("clientReqId");
            int count = Math.max(0, Math.min(20, data.optInt("limit")));
            JSONArray ads = new JSONArray();
            for (int i = 0; i < count; i++) {
                String adId = slot + "-" + requestId + "-" + i;
                JSONObject sub = new JSONObject()
                        .put("creativeId", "c-" + adId)
                        .put("title", scene + " ad " + (i + 1))
                        .put("imgUrls", new JSONArray().put(baseUrl + "/img/" + slot + "/" + i + ".png?w=640&h=360"))
                        .put("url", baseUrl + "/landing/" + slot + "/" + i + "?x=__DOWN_X__&y=__DOWN_Y__")
                        .put("btnText", i % 2 == 0 ? "Open" : "Download")
                        .put("macrosType", 1)
                        .put("subDc", new JSONObject()
                                .put("inview", urls(slot, scene, requestId, i, "sub_inview"))
                                .put("click", urls(slot, scene, requestId, i, "sub_click&x=__DOWN_X__"))
                                .put("downloading", urls(slot, scene, requestId, i, "sub_downloading&x=__DOWN_X__")));
                if ("video".equals(data.optString("template"))) {
                    sub.put("video", new JSONObject().put("src", baseUrl + "/media/" + enc(slot) + ".mp4"));
                }
                if (i % 2 == 1) {
                    sub.put("dlUrl", baseUrl + "/apk/" + adId + ".apk")
                            .put("app", new JSONObject().put("pkg", "com.example." + slot.replaceAll("\\W", "") + i).put("name", scene + " app " + (i + 1)));
                }
                ads.put(new JSONObject()
                        .put("adId", adId)
                        .put("sid", "sid-" + requestId)
                        .put("adType", 1)
                        .put("template", 1)
                        .put("expire", 86400)
                        .put("category", scene)
                        .put("channel", data.optString("channelId"))
                        .put("dc", new JSONObject()
                                .put("show", urls(slot, scene, requestId, i, "show"))
                                .put("inview", urls(slot, scene, requestId, i, "inview"))
                                .put("click", urls(slot, scene, requestId, i, "click"))
                                .put("downloading", urls(slot, scene, requestId, i, "downloading"))
                                .put("downloaded", urls(slot, scene, requestId, i, "downloaded"))
                                .put("installed", urls(slot, scene, requestId, i, "installed")))
                        .put("subAds", new JSONArray().put(sub)));
            }
            return new JSONObject()
                    .put("retCd", 0)
                    .put("pvid", requestId)
                    .put("title", scene)
                    .put("result", ads);
        }

        private JSONArray urls(String slot, String scene, String requestId, int index, String event) throws JSONException {
            return new JSONArray().put(new JSONObject()
                    .put("url", baseUrl + "/track?e=" + event + "&slot=" + enc(slot) + "&scene=" + enc(scene) + "&req=" + enc(requestId) + "&ad=" + index)
                    .put("pos", false));
        }
    }

    static final class TrackHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            synchronized (trackedUrls) {
                trackedUrls.add(exchange.getRequestURI().toString());
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        }
    }

    static final class MediaHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            File file = new File(mediaDir, new File(exchange.getRequestURI().getPath()).getName());
            if (!file.isFile()) {
                reply(exchange, 404, "no such media");
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", "video/mp4");
            exchange.sendResponseHeaders(200, file.length());
            try (InputStream in = new FileInputStream(file); OutputStream os = exchange.getResponseBody()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            }
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", code == 200 ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream os = exchange.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static String enc(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
