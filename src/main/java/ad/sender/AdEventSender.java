/*
 * Sends tracking urls as fire-and-forget GETs. onAdEvent copies the list and queues one task on a
 * process-wide single-thread executor, so batches run one after another in call order and the urls
 * of a batch in list order. send makes one blocking request per url; a failed url does not stop
 * the rest of its batch.
 */
package ad.sender;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import wifi.ad.util.AdLog;

/**
 * Sends tracking urls: one GET each, off the main thread, in the order given. A url that fails is
 * logged and dropped.
 */
public class AdEventSender {

    private static final AdEventSender INSTANCE = new AdEventSender();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AdEventSender getInstance() {
        return INSTANCE;
    }

    public void onAdEvent(List<String> urls) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // The copy keeps later changes to the caller's list from affecting what gets sent.
        final List<String> copy = new ArrayList<>(urls);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (String url : copy) {
                    send(url);
                }
            }
        });
    }

    private static void send(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each request waits at most 10 s to connect and 10 s to read.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setUseCaches(false);
            // getResponseCode performs the request; the response stream is then closed without
            // being read.
            int code = conn.getResponseCode();
            InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            if (is != null) {
                is.close();
            }
            AdLog.info("AdEventSender " + code + " " + url);
        } catch (IOException | IllegalArgumentException e) {
            AdLog.info("AdEventSender failed " + url + " " + e);
        } finally {
            // Disconnects after both success and failure.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
