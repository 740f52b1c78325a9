package standin;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import app.settings.ServerSettings;

/**
 * Stand-in for the ad server (not the real one): a local HTTP server that answers the SDK's feed-ad
 * request (POST /feed, form fields appId, ts, data, sign) with as many ads as the request's "limit"
 * asks for, built for its slot ("di") and scene, each with its own tracking urls pointing back here;
 * and records every tracking url it is sent (GET /track). App ads click and download through the
 * "download" server. A request without a sign, data or slot gets an HTTP error. The ads' pictures
 * are PNGs of the size their url asks for (GET /img/...?w=&h=). Its address is the "ad" server
 * setting.
 */
public final class AdServer {

    private static HttpServer server;
    private static String baseUrl;
    private static Context appContext;
    private static final List<String> trackedUrls = new ArrayList<>();
    private static final List<Map<String, String>> requests = new ArrayList<>();

    private AdServer() {
    }

    public static synchronized void start(Context context) {
        appContext = context.getApplicationContext();
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("ad server stand-in", e);
            }
            server.createContext("/feed", new FeedHandler());
            server.createContext("/track", new TrackHandler());
            server.createContext("/img", new ImageHandler());
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        }
        ServerSettings.setBaseUrl(context, "ad", baseUrl);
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
                if (i % 2 == 1) {
                    // An app ad's click goes to the click-redirect server, which answers its link.
                    String download = ServerSettings.baseUrl(appContext, "download");
                    sub.put("url", download + "/click/" + adId + "?x=__DOWN_X__&y=__DOWN_Y__")
                            .put("dlUrl", download + "/apk/" + adId + ".apk")
                            .put("app", new JSONObject().put("pkg", "com.example." + slot.replaceAll("\\W", "") + i).put("name", scene + " app " + (i + 1)));
                }
                // For the feed views: a text tag, the attach row (banner types 1 to 4 in turn), and on
                // every fourth ad a deep link (to no installed app; its links carry no macros).
                sub.put("tags", new JSONArray().put(new JSONObject().put("slot", 1).put("name", "AD")))
                        .put("banner", banner(slot, scene, i, adId));
                if (i % 4 == 2) {
                    sub.put("deeplink", "standin-ad://open/" + adId).put("macrosType", 0);
                }
                JSONObject ad = new JSONObject();
                if (i % 3 == 2) {
                    // The server's tag strategy: an image tag in place of the ad's tags.
                    ad.put("tagStrategy", new JSONObject().put("tag", new JSONObject()
                            .put("name", scene).put("img", baseUrl + "/img/tag/" + i + ".png?w=28&h=14")
                            .put("url", baseUrl + "/landing/tag/" + enc(scene))));
                }
                ads.put(ad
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
                                .put("creativeClick", urls(slot, scene, requestId, i, "creative_click"))
                                .put("downloading", urls(slot, scene, requestId, i, "downloading"))
                                .put("downloaded", urls(slot, scene, requestId, i, "downloaded"))
                                .put("installed", urls(slot, scene, requestId, i, "installed")))
                        .put("dislike", new JSONArray().put("Not interested").put("Seen it too often"))
                        .put("subAds", new JSONArray().put(sub)));
            }
            return new JSONObject()
                    .put("retCd", 0)
                    // The text tags' slot: fill 0 (none), text colour, alpha 1.
                    .put("specs", new JSONArray().put(new JSONObject().put("slot", 1).put("w", 0).put("h", 0).put("bitrate", 0xFF2F80ED).put("ratio", 1.0)))
                    .put("pvid", requestId)
                    .put("title", scene)
                    .put("result", ads);
        }

        private JSONObject banner(String slot, String scene, int index, String adId) throws JSONException {
            int type = index % 4 + 1;
            JSONObject banner = new JSONObject().put("type", type).put("desc", scene + " offer " + (index + 1));
            if (type == 1) {
                banner.put("url", "standin-ad://attach/" + adId);
            } else if (type == 2) {
                banner.put("url", baseUrl + "/landing/" + slot + "/" + index + "/apply");
            } else if (type == 4) {
                banner.put("url", "4000" + (100 + index));
            }
            return banner;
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

    static final class ImageHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> size = parseForm(query == null ? "" : query);
            int width = Math.max(1, Math.min(2000, toInt(size.get("w"), 16)));
            int height = Math.max(1, Math.min(2000, toInt(size.get("h"), 16)));
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            int rgb = exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            OutputStream os = exchange.getResponseBody();
            png.writeTo(os);
            os.close();
        }

        private static int toInt(String value, int fallback) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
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
