package api;

import com.elbebex.password.framework.KmBaseApplication;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.settings.ServerSettings;
import http.ApiResponse;
import util.FileUtils;
import util.LogUtil;

/**
 * Client of the account server: posts one request message to {@code <account server>/<pid>} and
 * returns the answer's bytes. Blocking; the account tasks call it from their background thread.
 */
public final class ApiClient {
    private static final int TIMEOUT = 15000;

    private ApiClient() {
    }

    /**
     * Never null: a transport failure or a non-200 status gives an unsuccessful response that
     * carries the reason as its message.
     */
    public static ApiResponse request(String pid, MessageLite.Builder builder) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(ServerSettings.baseUrl(KmBaseApplication.getContext(), "account") + "/" + pid);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(builder.build().toByteArray());
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                return new ApiResponse(false, "HTTP " + status, null);
            }
            return new ApiResponse(true, "", FileUtils.readStream(connection.getInputStream()));
        } catch (IOException e) {
            LogUtil.logException(e);
            return new ApiResponse(false, String.valueOf(e.getMessage()), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
