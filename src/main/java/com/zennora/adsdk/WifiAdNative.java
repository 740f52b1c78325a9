/*
 * Sends one feed-ad request per loadFeedAd call. The caller's thread creates a
 * FeedAdRequestHandler with a sequence number and runs its onRequest. A shared cached thread pool
 * then builds a signed form, POSTs it and reads the body. The handler hears the outcome on the
 * main thread: onResponse gets the body and status code, and onError gets -1 after an IOException.
 * Parsing the ads and delivering them to the callback are left entirely to the handler.
 */
package com.zennora.adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ad.request.AdRequest;
import app.ad.callback.AdListLoadCallback;
import app.ad.callback.AdRequestCallback;
import app.ad.callback.FeedAdRequestHandler;
import app.settings.ServerSettings;
import util.FileUtils;
import wifi.ad.util.AdLog;
import wifi.ad.util.AdRequestUtil;

/**
 * The host's entry for feed ads: loadFeedAd sends the request to the ad server and hands the ads to
 * the callback as AdFeedItemViews, on the main thread. The SDK must have been started
 * (AdSdkManager.init) before.
 */
public class WifiAdNative {

    /**
     * A cached pool: one thread per concurrent request, reused when idle, and shared by all
     * instances.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Static, so sequence numbers keep rising across all instances; the first request gets 1.
     */
    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();

    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WifiAdNative(Context context) {
        // Keeps the application context, so this object holds no reference to the caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void loadFeedAd(final AdRequest request, AdListLoadCallback callback) {
        // Each load gets its own handler, so the responses of concurrent loads stay apart.
        final AdRequestCallback handler = new FeedAdRequestHandler(context, callback, REQUEST_SEQ.incrementAndGet());
        // onRequest runs first, on the caller's thread: it gives the request its id, which the
        // request body carries.
        handler.onRequest(request);
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                load(request, handler);
            }
        });
    }

    private void load(final AdRequest request, final AdRequestCallback handler) {
        HttpURLConnection conn = null;
        try {
            JSONObject params = AdRequestUtil.buildParams(context, request);
            Map<String, String> form = new HashMap<>();
            form.put("appId", AdRequestUtil.appId);
            // ts is the send time in milliseconds and is one of the signed fields.
            form.put("ts", String.valueOf(System.currentTimeMillis()));
            form.put("data", params.toString());
            // The signature covers only appId, ts and data, because sign is put into the map after
            // it is computed.
            form.put("sign", AdRequestUtil.signParams(form, AdRequestUtil.md5Key));

            conn = (HttpURLConnection) new URL(ServerSettings.baseUrl(context, "ad") + "/feed").openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            // The body is URL-encoded UTF-8, matching the Content-Type header set above.
            os.write(encodeForm(form).getBytes("UTF-8"));
            os.close();

            final int code = conn.getResponseCode();
            // For status 400 and up the body is on the error stream; getErrorStream can return
            // null, and onResponse then gets a null body.
            InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            final String body = is == null ? null : new String(FileUtils.readStream(is), StandardCharsets.UTF_8);
            AdLog.info("WifiAdNative loadFeedAd code = " + code);
            // onResponse also receives error statuses, so it has to check the code itself.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onResponse(body, code, request);
                }
            });
        } catch (final IOException e) {
            // Failures while connecting, writing or reading reach onError with code -1 and the
            // exception's text.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handler.onError(-1, e.toString(), request);
                }
            });
        } finally {
            // Runs after the callback has been queued; the callback uses only the body string
            // already read, never the connection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Joins URL-encoded key=value pairs with &, in HashMap iteration order. Example: {"a":1} as a
     * value is written as %7B%22a%22%3A1%7D.
     */
    private static String encodeForm(Map<String, String> form) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
