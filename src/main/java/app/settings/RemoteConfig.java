package app.settings;

import android.content.Context;

import org.json.JSONObject;

import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * Values the config server sets for this device (ssohost, mobile, userToken, uhid, dhid, ...),
 * delivered as one cloud config. A value the server did not set is null.
 */
public class RemoteConfig extends AbstractConfig {
    public static final String KEY = "remote_config";

    private JSONObject values = new JSONObject();

    public RemoteConfig(Context context) {
        super(context);
    }

    public static RemoteConfig getInstance() {
        return obtain(AppContext.get());
    }

    /**
     * The config registered with the app's ConfigManager, registered on first use.
     */
    public static synchronized RemoteConfig obtain(Context context) {
        ConfigManager manager = ConfigManager.getInstance(context);
        if (manager.getConfig(RemoteConfig.class) == null) {
            manager.register(KEY, RemoteConfig.class);
        }
        return manager.getConfig(RemoteConfig.class);
    }

    @Override
    public void onLoad(JSONObject json) {
        values = json;
    }

    @Override
    public void onUpdate(JSONObject json) {
        values = json;
    }

    public String getValue(String key) {
        return values.isNull(key) ? null : values.optString(key);
    }
}
