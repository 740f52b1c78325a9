package com.scanfiles.config;

import android.content.Context;

import org.json.JSONObject;

import app.settings.AppContext;
import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * Cloud config of the clean home screen: the hours over which a freshly cleaned junk size grows
 * back, and the share of used memory counted as reducible.
 */
public class CleanHomeConfig extends AbstractConfig {
    public static final String KEY = "clean_home";

    private int sizeReduceHours = 2;
    private int memoryPercent = 20;

    public CleanHomeConfig(Context context) {
        super(context);
    }

    public static CleanHomeConfig getInstance() {
        CleanHomeConfig instance = ConfigManager.getInstance(AppContext.getAppContext()).getConfig(CleanHomeConfig.class);
        if (instance == null) {
            instance = new CleanHomeConfig(AppContext.getAppContext());
        }
        return instance;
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
        sizeReduceHours = json.optInt("size_reduce_hours", sizeReduceHours);
        memoryPercent = json.optInt("memory_percent", memoryPercent);
    }

    public int getSizeReduceHours() {
        return sizeReduceHours;
    }

    public int getMemoryPercent() {
        return memoryPercent;
    }
}
