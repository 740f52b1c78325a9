package tf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AppContext;
import log.Logger;

/**
 * The app's cloud configuration. Each config class is registered under the key its JSON has in the
 * config the server sends; update(config) saves each key's value and passes it to the loaded
 * config of that key. getConfig builds a registered config once, loading its saved JSON; a class
 * that was never registered has no config (null). getBoolean reads a plain switch value saved
 * under a key.
 */
public class ConfigManager {
    private static final String PREFS = "km_cloud_config";
    private static ConfigManager instance;

    private final Context context;
    private final Map<String, Class<? extends AbstractConfig>> classes = new HashMap<>();
    private final Map<Class<?>, AbstractConfig> configs = new HashMap<>();

    private ConfigManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    public static ConfigManager getInstance() {
        return getInstance(AppContext.getContext());
    }

    public synchronized void register(String key, Class<? extends AbstractConfig> configClass) {
        classes.put(key, configClass);
    }

    public synchronized <T> T getConfig(Class<T> configClass) {
        AbstractConfig config = configs.get(configClass);
        if (config == null) {
            String key = keyOf(configClass);
            if (key == null) {
                return null;
            }
            try {
                config = (AbstractConfig) configClass.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                Logger.error(e);
                return null;
            }
            JSONObject saved = savedJson(key);
            if (saved != null) {
                config.onLoad(saved);
            }
            configs.put(configClass, config);
        }
        return configClass.cast(config);
    }

    public boolean getBoolean(String key, boolean def) {
        String value = prefs().getString(key, null);
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
            return false;
        }
        return def;
    }

    /**
     * Saves the value of every key of a config the server sent, and passes an object value to the
     * loaded config registered under its key.
     */
    public synchronized void update(JSONObject config) {
        SharedPreferences.Editor editor = prefs().edit();
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            editor.putString(key, String.valueOf(value));
            Class<? extends AbstractConfig> configClass = classes.get(key);
            AbstractConfig loaded = configClass == null ? null : configs.get(configClass);
            if (loaded != null && value instanceof JSONObject) {
                loaded.onUpdate((JSONObject) value);
            }
        }
        editor.commit();
    }

    private String keyOf(Class<?> configClass) {
        for (Map.Entry<String, Class<? extends AbstractConfig>> entry : classes.entrySet()) {
            if (entry.getValue() == configClass) {
                return entry.getKey();
            }
        }
        return null;
    }

    private JSONObject savedJson(String key) {
        String text = prefs().getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.error(e);
            return null;
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
