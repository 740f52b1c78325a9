/*
 * Static helpers for posting raw bytes. One delegates to AppContext; the other drives a
 * CompressionUtils request with explicit timeouts and a progress listener.
 */
package app.http;

import app.settings.AppContext;
import app.util.CompressionUtils;

public class HttpUtils {
    /**
     * A listener that ignores every callback, for callers that need no progress or status
     * reporting.
     */
    public static CompressionUtils.ProgressListener emptyListener = new CompressionUtils.ProgressListener() {
        @Override
        public void onUploadProgress(int totalBytes, int bytesUploaded) {

        }

        @Override
        public void onStatusCode(int code) {

        }

        @Override
        public void onError(Exception exception) {

        }

        @Override
        public void onUploadComplete(int code) {

        }

        @Override
        public void onDownloadProgress(int totalBytes, int bytesDownloaded) {

        }

        @Override
        public void onDownloadComplete(int code) {

        }
    };

    public static byte[] postBytes(String addr, byte[] requestBody) {
        return AppContext.getInstance().postRaw(addr, requestBody);
    }

    /**
     * Timeouts are passed through unchanged; HttpExecutor supplies them through HttpRequest's
     * getters, which have already replaced -1 with 15000. The body is sent as
     * application/octet-stream, and the reply bytes from post are returned as they are.
     */
    public static byte[] postBytesWithTimeout(String addr, byte[] requestBody, int connectTimeout, int readTimeout, CompressionUtils.ProgressListener listener) {
        CompressionUtils request = new CompressionUtils(addr);
        request.setTimeouts(connectTimeout, readTimeout);
        request.setHeader("Content-Type", "application/octet-stream");
        request.setListener(listener);
        return request.post(requestBody);
    }

}
