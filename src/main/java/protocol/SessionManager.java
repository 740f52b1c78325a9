package protocol;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import app.settings.AppContext;

/**
 * The app's session with its servers: the token that keys its packets (the app's request token)
 * and, for each app key, the profile header that tells the server which app sends (a JSON object
 * of the app key and the app id).
 */
public final class SessionManager {
    private static final SessionManager instance = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    public byte[] getToken() {
        AppContext.getInstance().ensureToken(null);
        return AppContext.getInstance().getToken().getBytes(StandardCharsets.UTF_8);
    }

    public byte[] getHeader(String appKey) {
        try {
            JSONObject header = new JSONObject();
            header.put("appKey", appKey);
            header.put("appId", AppContext.getInstance().getAppId());
            return header.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
