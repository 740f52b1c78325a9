package config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import app.settings.AppContext;
import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * The ads' cloud switches (key "ad_switch"): the shop ads on or off ("shop", 1 = on, the default)
 * and the ad places whose ads are closed ("closed", a list of places; none by default).
 */
public class AdSwitch extends AbstractConfig {
    public static final String KEY = "ad_switch";

    public int shop = 1;
    public Set<String> closed = new HashSet<>();

    public static AdSwitch getInstance() {
        AdSwitch config = ConfigManager.getInstance(AppContext.getContext()).getConfig(AdSwitch.class);
        if (config == null) {
            config = new AdSwitch(AppContext.getContext());
        }
        return config;
    }

    public AdSwitch(Context context) {
        super(context);
    }

    /**
     * Whether the shop ads are on.
     */
    public static boolean isEnabled() {
        return getInstance().shop == 1;
    }

    /**
     * Whether the ads of the place are open.
     */
    public boolean isOpen(String from) {
        return !closed.contains(from);
    }

    @Override
    public void onLoad(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parseJson(json);
    }

    private void parseJson(JSONObject json) {
        shop = json.optInt("shop", shop);
        JSONArray places = json.optJSONArray("closed");
        if (places != null) {
            Set<String> parsed = new HashSet<>();
            for (int i = 0; i < places.length(); i++) {
                parsed.add(places.optString(i));
            }
            closed = parsed;
        }
    }
}
