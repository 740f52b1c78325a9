/*
 * Holds the list of keys whose red dots show. getInstance() registers the class with the app's
 * ConfigManager under KEY the first time and then returns the managed object. onLoad and onUpdate
 * both rebuild the list from the "red_show_keys" array.
 */
package com.elbebex.core.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.settings.AppContext;
import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * Cloud config of the red-dot badges: the keys (Wi-Fi names) whose red dots are shown.
 */
public class BadgeSettingConf extends AbstractConfig {
    public static final String KEY = "badge_setting";

    private List<String> redShowKeys = new ArrayList<>();

    public BadgeSettingConf(Context context) {
        super(context);
    }

    /**
     * The config registered with the app's ConfigManager, registered on first use.
     */
    public static synchronized BadgeSettingConf getInstance() {
        // synchronized so that two threads cannot both find the config missing and register it
        // twice.
        ConfigManager manager = ConfigManager.getInstance(AppContext.get());
        if (manager.getConfig(BadgeSettingConf.class) == null) {
            manager.register(KEY, BadgeSettingConf.class);
        }
        return manager.getConfig(BadgeSettingConf.class);
    }

    @Override
    public void onLoad(JSONObject json) {
        parse(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parse(json);
    }

    private void parse(JSONObject json) {
        // When the array is missing, the result is an empty list, so a config without it clears
        // the earlier keys instead of keeping them.
        JSONArray array = json.optJSONArray("red_show_keys");
        List<String> keys = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            keys.add(array.optString(i));
        }
        // A new list is built and swapped in whole, so a caller still iterating the old list never
        // sees it change partway through.
        redShowKeys = keys;
    }

    public Iterable<String> getRedShowKeys() {
        return redShowKeys;
    }
}
