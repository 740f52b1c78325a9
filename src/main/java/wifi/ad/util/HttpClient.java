/*
 * Performs plain HTTP GETs with HttpURLConnection. fetchUrl runs on the shared ThreadPool executor
 * and hands its outcome to a main-looper Handler, so HttpCallback methods run on the main thread.
 * getRedirectUrl instead blocks the calling thread, so it belongs on a worker thread. A single
 * instance is shared through InstanceHolder.
 */
package wifi.ad.util;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import thread.ThreadPool;

public class HttpClient {

    /**
     * Overwritten by each fetchUrl call; results are routed through the callback packed into each
     * message, not through this field.
     */
    public HttpCallback listener;

    public ThreadPool.TaskExecutor executor = ThreadPool.getExecutor();

    /**
     * Message codes: 1 carries {callback, body} to onSuccess, and 2 carries {callback, error text}
     * to onError. Any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Object[] r = (Object[]) msg.obj;
                    ((HttpCallback) r[0]).onSuccess((String) r[1]);
                    break;
                }
                case 2: {
                    Object[] r = (Object[]) msg.obj;
                    ((HttpCallback) r[0]).onError((String) r[1]);
                    break;
                }
            }
        }
    };

    public void fetchUrl(final String url, final HttpCallback hc) {
        listener = hc;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                HttpURLConnection conn = null;
                try {
                    // Connect and read each time out after 10 seconds; a timeout lands in the
                    // catch and reaches onError with the exception message.
                    URL ru = new URL(url);
                    conn = (HttpURLConnection) ru.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setUseCaches(false);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoInput(true);
                    // Only 200 counts as success. Any other status, including 204, reaches onError
                    // as the code in text form, for example "404".
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        is = conn.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        StringBuilder sb = new StringBuilder();
                        String line;
                        // readLine strips line breaks, so a multi-line body arrives joined into
                        // one line.
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        Message msg = handler.obtainMessage();
                        msg.obj = new Object[]{hc, sb.toString()};
                        msg.what = 1;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = handler.obtainMessage();
                        msg.obj = new Object[]{hc, String.valueOf(conn.getResponseCode())};
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                } catch (Exception es) {
                    es.printStackTrace();
                    Message msg = handler.obtainMessage();
                    // getMessage may be null, so onError can receive null.
                    msg.obj = new Object[]{hc, es.getMessage()};
                    msg.what = 2;
                    handler.sendMessage(msg);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Makes one GET without following redirects and returns the Location header only for status
     * 302. A 301, 307 or any other code, an empty link or any exception yields null. Timeouts are
     * 5 seconds each.
     */
    public String getRedirectUrl(String link) {
        try {
            if (TextUtils.isEmpty(link)) {
                return null;
            }
            URL url = new URL(link);
            String protocol = url.getProtocol();
            if (protocol != null && protocol.length() != 0) {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                if (conn != null) {
                    try {
                        conn.setConnectTimeout(5000);
                        conn.setReadTimeout(5000);
                        conn.setRequestMethod("GET");
                        conn.setInstanceFollowRedirects(false);
                        conn.setDoInput(true);
                        int code = conn.getResponseCode();
                        if (code == 302) {
                            link = conn.getHeaderField("Location");
                            return link;
                        }
                    } finally {
                        conn.disconnect();
                    }
                } else {
                    AdLog.info("connection is null");
                }
            } else {
                AdLog.info("protocol is null");
            }
        } catch (Exception es) {
            AdLog.info(es.getMessage());
        }

        return null;
    }

    public static HttpClient getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface HttpCallback {
        void onSuccess(String r);

        void onError(String err);
    }

    public static class InstanceHolder {
        public static HttpClient instance = new HttpClient();

        public static HttpClient getInstance() {
            return instance;
        }
    }

}
