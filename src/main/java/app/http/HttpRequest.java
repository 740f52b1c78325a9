/*
 * Holds the settings for one POST. RequestBuilder collects the key, sign, body and timeouts, and
 * build copies them into a new HttpRequest. HttpExecutor then reads them through the getters and
 * uses the key as the post address.
 */
package app.http;

public class HttpRequest {
    public final byte[] body;
    public String method;
    public String url;
    public String path;
    public String query;
    public String cookie;
    public String sign;
    public String key;
    public int type;
    public int readTimeout;
    public int connectTimeout;

    /**
     * -1 is the builder's unset marker. The first call replaces it with 15000 ms and stores that,
     * so later calls return the stored value. Any other value, including 0, is returned unchanged.
     */
    public int getConnectTimeout(){
        if (connectTimeout == -1) {
            connectTimeout = CONNECT_TIMEOUT;
        }
        return connectTimeout;
    }

    public String getSign() {
        return sign;
    }

    /**
     * Same rule as getConnectTimeout: a builder left at -1 yields 15000 on the first read, and
     * that value is kept.
     */
    public int getReadTimeout(){
        if (readTimeout == -1) {
           readTimeout = HttpRequest.READ_TIMEOUT;
        }
        return readTimeout;
    }

    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 15000;

    public HttpRequest(RequestBuilder builder) {
        this.method = builder.method;
        this.type = builder.type;
        this.url = builder.url;
        this.path = builder.path;
        this.query = builder.query;
        this.cookie = builder.cookie;
        this.sign = builder.sign;
        this.key = builder.key;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.body = builder.body;
    }

    /**
     * Returns a new copy on each call, so callers cannot alter the stored body through the
     * returned array.
     */
    public byte[] getBody() {
        return body.clone();
    }

    public String getKey() {
        return key;
    }



    /**
     * Builds {@link HttpRequest}s; obtain one with {@link #newBuilder}.
     */
    public static class RequestBuilder {
        public String url;
        public String method = "POST";
        public int type;
        public byte[] body;
        public String path;
        public String cookie;
        public String query;
        public String sign;
        /**
         * -1 means unset and is resolved by HttpRequest's timeout getters when they are read.
         */
        public int connectTimeout = -1;
        public int readTimeout = -1;
        public String key;

        public RequestBuilder() {
            super();
        }

        public static RequestBuilder newBuilder() {
            return new RequestBuilder();
        }

        public HttpRequest build() {
            HttpRequest request = new HttpRequest(this);
            return request;
        }

        public RequestBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * Copies the caller's array. Unlike setSign and setKey it returns nothing, so it cannot be
         * chained.
         */
        public void setBody(byte[] body) {
            this.body = body.clone();
        }

        public RequestBuilder setKey(String key) {
            this.key = key;
            return this;
        }

    }
}
