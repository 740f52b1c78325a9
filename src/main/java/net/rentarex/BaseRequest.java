/*
 * Shared base for the requests in this package: it adds analytics reporting to error logging,
 * makes sure a token exists before the token check, and supplies fallback IP lists from the loaded
 * standby IP config.
 */
package net.rentarex;

import android.text.TextUtils;

import com.elbebex.core.config.StandbyIPConf;

import java.util.List;
import java.util.Map;

import app.settings.AnalyticsLogger;
import app.settings.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

import http.NetworkRequest;
import http.ResponseListener;

import tf.ConfigManager;

public abstract class BaseRequest<T> extends NetworkRequest<T> {
    public BaseRequest(int method, String url,
                       ResponseListener<T> listener) {
        super(method, url, listener);
    }

    @Override
    public void logError(String msg) {
        super.logError(msg);
        JSONObject json = new JSONObject();
        try {
            json.put("url", getUrl());
            json.put("log", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent even when a put fails, carrying whichever of the url and log fields were added.
        AnalyticsLogger.onEvent("wifi_request_marker", json);
    }

    @Override
    public boolean hasToken() {
        // Runs before the read so a missing token can be created first; the check passes only for
        // a non-empty token.
        AppContext.getInstance().ensureToken("00100103");
        String token = AppContext.getInstance().getToken();

        return !TextUtils.isEmpty(token);
    }

    @Override
    public Map<String, List<String>> getStandbyIps() {
        StandbyIPConf conf = ConfigManager.getInstance(AppContext.getContext()).getConfig(StandbyIPConf.class);
        // With no standby IP config loaded, null is returned rather than an empty map.
        if (conf == null) {
            return null;
        }
        return conf.standbyIps;

    }

}
