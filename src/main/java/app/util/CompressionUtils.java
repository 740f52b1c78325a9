/*
 * Posts a byte body to the URL fixed at construction, using the headers, timeouts and listener set
 * beforehand, and returns the reply read in 4096-byte chunks. When a listener is set, it hears
 * upload progress once the whole body is written, then the status, then download progress per
 * chunk; on an I/O failure it gets onError instead.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP POST of a byte body to a URL, telling a listener the status code, the progress and any
 * failure.
 */
public class CompressionUtils {
    private final String url;
    /**
     * Keeps headers in insertion order; setting a name again replaces its value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();
    /**
     * Both stay 0 unless setTimeouts runs, and HttpURLConnection treats 0 as no timeout.
     */
    private int connectTimeout;
    private int readTimeout;
    private ProgressListener listener;

    public CompressionUtils(String url) {
        this.url = url;
    }

    public void setTimeouts(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The reply's body, or null when the post fails or the server answers other than 200.
     */
    public byte[] post(byte[] body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setDoOutput(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            // The body goes out in one write, so progress is reported as complete in a single
            // step.
            if (listener != null) {
                listener.onUploadProgress(body.length, body.length);
                listener.onUploadComplete(body.length);
            }
            int code = conn.getResponseCode();
            if (listener != null) {
                listener.onStatusCode(code);
            }
            // A non-200 status returns null without onError; the listener learns of it only
            // through onStatusCode.
            if (code != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // This is -1 when the reply has no Content-Length, so onDownloadProgress may get -1 as
            // its total.
            int total = conn.getContentLength();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                reply.write(buffer, 0, n);
                if (listener != null) {
                    listener.onDownloadProgress(total, reply.size());
                }
            }
            in.close();
            if (listener != null) {
                listener.onDownloadComplete(reply.size());
            }
            return reply.toByteArray();
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
            return null;
        } finally {
            // Runs on every path, success or failure, releasing the connection.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public interface ProgressListener {
        void onUploadProgress(int totalBytes, int bytesUploaded);

        void onStatusCode(int code);

        void onError(Exception exception);

        void onUploadComplete(int code);

        void onDownloadProgress(int totalBytes, int bytesDownloaded);

        void onDownloadComplete(int code);
    }
}
