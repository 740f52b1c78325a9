package standin;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import adproto.AdItem;
import adproto.AdMaterial;
import adproto.AdPayload;
import app.settings.ServerSettings;
import c80.AdRequestMeta;
import digest.HashUtils;
import protocol.PayloadCipher;
import util.FileUtils;
import wifi.ad.util.AdRequestUtil;

/**
 * Stand-in for the ad server (not the real one): a local HTTP server that answers the SDK's feed-ad
 * request (POST /feed, form fields appId, ts, data, sign) with as many ads as the request's "limit"
 * asks for, built for its slot ("di") and scene, each with its own tracking urls pointing back here;
 * and records every tracking url it is sent (GET /track). App ads click and download through the
 * "download" server. A bad sign, no data or no slot gets an HTTP error. It also answers the
 * shop-ad request (POST /fcomp, the AdRequestMeta protobuf in the app's request envelope, pid
 * 66674002) with two ads for each shop scene (splash, popup, feed), their ids made from the
 * request's stamp, their images sized to the device's screen; serves those images (GET /img, a
 * plain PNG of the asked size, which the feed ads' pictures use too). A feed request for the "video"
 * template gets video ads, whose video is the slot's file among the media put in mediaDir() (GET
 * /media/<slot>.mp4; none there: 404), its length read from the file. Its address is the "ad"
 * server setting. Each ad's material carries its slot ("di") and, unless it is an app ad, its
 * advertiser's name ("fallback").
 */
public final class AdServer {

    private static HttpServer server;
    private static String baseUrl;
    private static File mediaDir;
    private static Context appContext;
    private static final List<String> trackedUrls = new ArrayList<>();
    private static final List<Map<String, String>> requests = new ArrayList<>();
    private static final List<AdRequestMeta> shopRequests = new ArrayList<>();
    private static final String[] SHOP_SCENES = {"splash", "popup", "feed"};

    private AdServer() {
    }

    public static synchronized void start(Context context) {
        appContext = context.getApplicationContext();
        if (server == null) {
            server = StandIns.create("ad");
            server.createContext("/feed", new FeedHandler());
            server.createContext("/track", new TrackHandler());
            server.createContext("/fcomp", new ShopHandler());
            server.createContext("/img", new ImageHandler());
            server.createContext("/media", new MediaHandler());
            server.start();
        }
        baseUrl = StandIns.publish(context, "ad", server);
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

    /**
     * The shop-ad requests received so far, oldest first.
     */
    public static List<AdRequestMeta> shopRequests() {
        synchronized (shopRequests) {
            return new ArrayList<>(shopRequests);
        }
    }

    static final class ShopHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(FileUtils.readStream(exchange.getRequestBody())));
            String pid = in.readUTF();
            if (!"66674002".equals(pid)) {
                StandIns.reply(exchange, 404, "no such service");
                return;
            }
            byte[] sealed = new byte[in.available()];
            in.readFully(sealed);
            AdRequestMeta meta;
            try {
                meta = AdRequestMeta.parseFrom(PayloadCipher.decrypt(sealed));
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                sendShop(exchange, pid, 1, new byte[0]);
                return;
            }
            synchronized (shopRequests) {
                shopRequests.add(meta);
            }
            String stamp = meta.getCellRequest().getStamp();
            if (isEmpty(stamp)) {
                sendShop(exchange, pid, 2, new byte[0]);
                return;
            }
            int width = Math.max(1, Math.min(1080, meta.getDeviceInfo().getScreenWidth()));
            AdPayload.Builder payload = AdPayload.newBuilder();
            for (String scene : SHOP_SCENES) {
                for (int i = 0; i < 2; i++) {
                    String id = scene + "-" + stamp + "-" + i;
                    payload.addItems(AdItem.newBuilder()
                            .setScene(scene)
                            .setId(id)
                            .setTemplate("feed".equals(scene) ? 102 : 101)
                            .setTitle(scene + " ad " + (i + 1))
                            .setDescription(meta.getBaseRequest().getAct() + " " + scene)
                            .setUrl(baseUrl + "/landing/" + id)
                            .setButton("Open")
                            .addMaterials(AdMaterial.newBuilder().addUrls(baseUrl + "/img/" + id + ".png?w=" + width + "&h=" + (width / 2)).build())
                            .addTrackUrls(baseUrl + "/track?e=shop_show&ad=" + enc(id))
                            .build());
                }
            }
            sendShop(exchange, pid, 0, payload.build().toByteArray());
        }

        private void sendShop(HttpExchange exchange, String pid, int code, byte[] payload) throws IOException {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(content);
            data.writeInt(code);
            data.write(payload);
            ByteArrayOutputStream envelope = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(envelope);
            out.writeUTF(pid);
            out.write(PayloadCipher.encrypt(content.toByteArray()));
            StandIns.send(exchange, 200, "application/octet-stream", envelope.toByteArray());
        }
    }

    /**
     * A PNG of the size the query asks (w, h; at most 1080 each), in one colour.
     */
    static final class ImageHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> query = StandIns.parseForm(exchange.getRequestURI().getRawQuery() == null ? "" : exchange.getRequestURI().getRawQuery());
            int width = size(query.get("w"));
            int height = size(query.get("h"));
            ByteArrayOutputStream rows = new ByteArrayOutputStream();
            DeflaterOutputStream deflater = new DeflaterOutputStream(rows);
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) 0x33;
                row[2 + x * 3] = (byte) 0x99;
                row[3 + x * 3] = (byte) 0xcc;
            }
            for (int y = 0; y < height; y++) {
                deflater.write(row);
            }
            deflater.close();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", rows.toByteArray());
            chunk(png, "IEND", new byte[0]);
            StandIns.send(exchange, 200, "image/png", png.toByteArray());
        }

        private static int size(String value) {
            try {
                return Math.max(1, Math.min(1080, Integer.parseInt(value)));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
            DataOutputStream out = new DataOutputStream(png);
            out.writeInt(data.length);
            byte[] typeBytes = type.getBytes("US-ASCII");
            out.write(typeBytes);
            out.write(data);
            CRC32 crc = new CRC32();
            crc.update(typeBytes);
            crc.update(data);
            out.writeInt((int) crc.getValue());
        }
    }

    static final class FeedHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            if (!"POST".equals(exchange.getRequestMethod())) {
                StandIns.reply(exchange, 405, "method not allowed");
                return;
            }
            Map<String, String> form = StandIns.parseForm(new String(FileUtils.readStream(exchange.getRequestBody()), "UTF-8"));
            synchronized (requests) {
                requests.add(form);
            }
            // The SDK signs the MD5 of its fields' values, in the order of their names, and its key.
            TreeMap<String, String> signed = new TreeMap<>(form);
            String sign = signed.remove("sign");
            if (sign == null || !sign.equals(HashUtils.hash(String.join("", signed.values()) + AdRequestUtil.md5Key)) || isEmpty(form.get("data"))) {
                StandIns.reply(exchange, 403, "bad sign");
                return;
            }
            try {
                JSONObject data = new JSONObject(form.get("data"));
                String slot = data.optString("di");
                if (isEmpty(slot)) {
                    StandIns.reply(exchange, 404, "no such ad slot");
                    return;
                }
                StandIns.reply(exchange, 200, buildAds(data, slot).toString());
            } catch (JSONException e) {
                StandIns.reply(exchange, 400, "bad request data");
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
                        .put("di", slot)
                        .put("subDc", new JSONObject()
                                .put("inview", urls(slot, scene, requestId, i, "sub_inview"))
                                .put("click", urls(slot, scene, requestId, i, "sub_click&x=__DOWN_X__"))
                                .put("downloading", urls(slot, scene, requestId, i, "sub_downloading&x=__DOWN_X__")));
                if ("video".equals(data.optString("template"))) {
                    sub.put("video", new JSONObject().put("src", baseUrl + "/media/" + enc(slot) + ".mp4")
                            .put("dura", videoSeconds(new File(mediaDir, slot + ".mp4"))));
                }
                if (i % 2 == 1) {
                    // An app ad's click goes to the click-redirect server, which answers its link.
                    String download = ServerSettings.baseUrl(appContext, "download");
                    sub.put("url", download + "/click/" + adId + "?x=__DOWN_X__&y=__DOWN_Y__")
                            .put("dlUrl", download + "/apk/" + adId + ".apk")
                            .put("app", new JSONObject().put("pkg", "com.example." + slot.replaceAll("\\W", "") + i).put("name", scene + " app " + (i + 1)));
                } else {
                    // Its advertiser's name (an app ad's is its app's).
                    sub.put("fallback", scene + " advertiser " + (i + 1));
                }
                // For the feed views: a text tag, the attach row (banner types 1, 2, 4, 3 in turn, so
                // that the download row is an app ad's), and on every fourth ad a deep link (to no
                // installed app; its links carry no macros).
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
            int type = new int[]{1, 2, 4, 3}[index % 4];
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

    /**
     * A served video's length in whole seconds, read from its header (0 when there is none).
     */
    private static long videoSeconds(File file) {
        try {
            return new h6.d_2.b_2(new s6.i_2(appContext, "ad server")).a(Uri.fromFile(file)).load().durationMs / 1000;
        } catch (IOException e) {
            return 0;
        }
    }

    static final class MediaHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            File file = new File(mediaDir, new File(exchange.getRequestURI().getPath()).getName());
            if (!file.isFile()) {
                StandIns.reply(exchange, 404, "no such media");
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
