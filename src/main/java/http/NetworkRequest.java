package http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import thread.MainThread;
import thread.ThreadPool;
import util.FileUtils;
import util.LogUtil;

/**
 * One HTTP request: the subclass gives its body, its headers and the parse of the answer. send()
 * runs it on the app's background threads and hands the result to the listener on the main thread.
 * A request that needs a token and has none is not sent; a host that cannot be reached is tried
 * again at each of its standby IPs; each failure is logged through logError.
 */
public abstract class NetworkRequest<T> {
    public static final int GET = 0;
    public static final int POST = 1;
    private static final int TIMEOUT = 15000;

    private final int method;
    private final String url;
    private final ResponseListener<T> listener;

    public NetworkRequest(int method, String url, ResponseListener<T> listener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public void logError(String msg) {
        LogUtil.error("NetworkRequest " + url + ": " + msg);
    }

    public boolean hasToken() {
        return true;
    }

    /**
     * For each host, the IPs to try when it cannot be reached; null when there are none.
     */
    public Map<String, List<String>> getStandbyIps() {
        return null;
    }

    public byte[] getBody() {
        return null;
    }

    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public abstract NetworkResult<T> parseNetworkResponse(NetworkResponse response);

    public void send() {
        ThreadPool.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final NetworkResult<T> result = execute();
                if (listener != null) {
                    MainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(result);
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs the request on the calling thread. An HTTP status other than 200 is an error.
     */
    public NetworkResult<T> execute() {
        NetworkResult<T> result;
        if (!hasToken()) {
            result = NetworkResult.fail("no token");
        } else {
            try {
                NetworkResponse response = perform(method == POST ? getBody() : null);
                if (response.getStatusCode() != HttpURLConnection.HTTP_OK) {
                    result = NetworkResult.error(new IOException("HTTP " + response.getStatusCode()));
                } else {
                    result = parseNetworkResponse(response);
                }
            } catch (IOException e) {
                result = NetworkResult.error(e);
            }
        }
        if (!result.isSuccess()) {
            logError(String.valueOf(result.getError().getMessage()));
        }
        return result;
    }

    private NetworkResponse perform(byte[] body) throws IOException {
        try {
            return connect(url, null, body);
        } catch (IOException e) {
            URL address = new URL(url);
            Map<String, List<String>> standbyIps = getStandbyIps();
            List<String> ips = standbyIps == null ? null : standbyIps.get(address.getHost());
            if (ips == null) {
                throw e;
            }
            for (String ip : ips) {
                try {
                    return connect(new URL(address.getProtocol(), ip, address.getPort(), address.getFile()).toString(), address.getHost(), body);
                } catch (IOException again) {
                    e = again;
                }
            }
            throw e;
        }
    }

    private NetworkResponse connect(String address, String host, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod(method == POST ? "POST" : "GET");
            if (host != null) {
                connection.setRequestProperty("Host", host);
            }
            Map<String, String> headers = getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new NetworkResponse(status, null);
            }
            return new NetworkResponse(status, FileUtils.readStream(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }
}
