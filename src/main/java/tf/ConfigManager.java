package tf;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.settings.AppContext;
import app.settings.ServerSettings;
import net.rentarex.ConfigRequest;
import util.LogUtil;

/**
 * Keeps the cloud configs: one instance per registered class, fed the JSON payload of its key. The
 * last payload of each key is kept in preferences and loaded when the class is registered.
 */
public final class ConfigManager {
    private static final String PREFS = "km_cloud_config";
    private static ConfigManager instance;

    private final Context context;
    private final Map<String, AbstractConfig> configsByKey = new HashMap<>();
    private final Map<Class<?>, AbstractConfig> configsByClass = new HashMap<>();

    private ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * The manager of the running application; another application instance gets its own.
     */
    public static synchronized ConfigManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConfigManager(app);
        }
        return instance;
    }

    /**
     * The manager of the running application.
     */
    public static ConfigManager getInstance() {
        return getInstance(AppContext.getContext());
    }

    public synchronized void register(String key, Class<? extends AbstractConfig> configClass) {
        AbstractConfig config;
        try {
            config = configClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            LogUtil.logException(e);
            return;
        }
        configsByKey.put(key, config);
        configsByClass.put(configClass, config);
        JSONObject stored = parse(prefs().getString(key, null));
        if (stored != null) {
            config.onLoad(stored);
        }
    }

    /**
     * The registered instance of the class, or null when it was not registered.
     */
    public synchronized <T> T getConfig(Class<T> configClass) {
        return configClass.cast(configsByClass.get(configClass));
    }

    /**
     * The instance registered for the key, or null when none is.
     */
    public synchronized AbstractConfig getConfig(String key) {
        return configsByKey.get(key);
    }

    /**
     * A new payload for the key: kept, and handed to the config registered for it. A payload that is
     * not a JSON object is dropped.
     */
    public synchronized void update(String key, String json) {
        JSONObject parsed = parse(json);
        if (parsed == null) {
            LogUtil.error("config " + key + ": not a JSON object");
            return;
        }
        prefs().edit().putString(key, json).apply();
        AbstractConfig config = configsByKey.get(key);
        if (config != null) {
            config.onUpdate(parsed);
        }
    }

    /**
     * Asks the config server (the "config" server setting) for the registered configs and the given
     * switches, and updates each that comes back. A failed request leaves them as they are.
     */
    public synchronized void fetch(String... switches) {
        Map<String, Object> asked = new HashMap<>();
        for (String key : configsByKey.keySet()) {
            asked.put(key, 0);
        }
        for (String key : switches) {
            asked.put(key, 0);
        }
        new ConfigRequest(ServerSettings.baseUrl(context, "config") + "/config", new JSONObject(asked), result -> {
            if (result.isSuccess()) {
                JSONObject found = (JSONObject) result.getData();
                for (Iterator<String> keys = found.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    update(key, found.optString(key));
                }
            }
        }).send();
    }

    /**
     * A switch of the cloud config: the "switch" field of the payload stored for the key, or the
     * default when no payload or no such field is stored.
     */
    public synchronized boolean getBoolean(String key, boolean def) {
        JSONObject stored = parse(prefs().getString(key, null));
        return stored == null ? def : stored.optBoolean("switch", def);
    }

    private static JSONObject parse(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
