/*
 * Runs one HttpRequest as a binary POST and wraps the outcome in an HttpResponse. doRequest first
 * stores a fresh response in the field, then posts through HttpUtils while transferListener copies
 * the status code and any exception into that field. Afterwards the optional ResponseCallback gets
 * the raw bytes and a status snapshot, and a reply longer than three bytes is decrypted through
 * AppContext into the response's result. Each doRequest call replaces the previous response.
 */
package app.http;

import app.ad.AdResponse;
import app.settings.AppContext;
import app.util.CompressionUtils;
import log.Logger;

public class HttpExecutor {
    public HttpRequest request;
    public HttpResponse response;
    /**
     * A private copy taken in the constructor, since getBody clones. It is both sent and passed to
     * decrypt, so decoding uses the same bytes that were posted.
     */
    public final byte[] body;
    public ResponseCallback progressListener = null;

    public HttpExecutor(HttpRequest request) {
        this.request = request;
        this.body = request.getBody();
    }

    /**
     * Writes only the status code and errors into the current response and ignores the progress
     * and completion callbacks. The null checks cover callbacks that arrive before doRequest has
     * created a response.
     */
    public CompressionUtils.ProgressListener transferListener = new CompressionUtils.ProgressListener() {

        @Override
        public void onUploadProgress(int totalBytes, int bytesUploaded) {

        }

        @Override
        public void onStatusCode(int code) {
            if (response != null) {
                response.setStatusCode(code);
            }
        }

        @Override
        public void onError(Exception exception) {
            if (response != null) {
                response.setException(exception);
            }
        }

        @Override
        public void onUploadComplete(int code) {

        }

        @Override
        public void onDownloadComplete(int code) {

        }

        @Override
        public void onDownloadProgress(int totalBytes, int bytesDownloaded) {

        }
    };

    /**
     * A null request returns at once, with no network call, as a response with status 30000 and no
     * result.
     */
    public HttpResponse execute(boolean asServer) {
        if (request == null) {
            HttpResponse response = new HttpResponse();
            response.setStatusCode(30000);
            return response;
        }
        return doRequest(asServer);
    }

    public final HttpResponse doRequest(boolean asServer) {
        response = new HttpResponse();
        response.setRequest(request);
        byte[] decodeBody = body;
        final long start = System.currentTimeMillis();
        // This local byte array shadows the response field, so the HttpResponse is reached through
        // this.response below. The request key is the address posted to.
        byte[] response = HttpUtils.postBytesWithTimeout(request.getKey(), decodeBody, request.getConnectTimeout(), request.getReadTimeout(), transferListener);
        Logger.log("BaseApiRequest http->" + (System.currentTimeMillis() - start));
        if (progressListener != null) {
            progressListener.onResponse(response, HttpResponse.toResult(this.response));
        }

        // A null reply, or one of up to three bytes, skips decryption and leaves result null. For
        // example, a 3-byte reply yields a response carrying only its status and exception.
        if (response != null && response.length > 3) {
            final long decodeStart = System.currentTimeMillis();
            AdResponse result;
            result = AppContext.getInstance().decrypt(request.getSign(), response, decodeBody);
            Logger.log("BaseApiRequest time decrypt->" + (System.currentTimeMillis() - decodeStart));
            this.response.setResult(result);
        }
        return this.response;
    }

    public static HttpExecutor newInstance(HttpRequest request) {
        return new HttpExecutor(request);
    }

    public void setProgressListener(ResponseCallback listener) {
        this.progressListener = listener;
    }

    public interface ResponseCallback {
        /**
         * called when get response.
         *
         * @param bytes  raw response body, may be null
         * @param status http response status and exception
         */
        void onResponse(byte[] bytes, ResponseStatus status);
    }
}
