/*
 * Holds four junk-clean settings with built-in defaults and overwrites them from the config JSON
 * that AbstractConfig passes to onLoad and onUpdate. getInstance prefers the instance
 * ConfigManager holds and otherwise builds a fresh one.
 */
package com.scanfiles.config;

import android.content.Context;

import org.json.JSONObject;

import app.settings.AppContext;
import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * Cloud config of the junk clean: how long a scan stays valid, the cooling time after a clean, and
 * the silent background scan (on or off, and its interval).
 */
public class CleanGarbageConfig extends AbstractConfig {
    public static final String KEY = "clean_garbage";

    private int cacheValidHours = 24;
    private int coolingMinutes = 30;
    private boolean silentScanEnabled = true;
    private int scanIntervalHours = 6;

    public CleanGarbageConfig(Context context) {
        super(context);
    }

    public static CleanGarbageConfig getInstance() {
        CleanGarbageConfig instance = ConfigManager.getInstance(AppContext.getAppContext()).getConfig(CleanGarbageConfig.class);
        if (instance == null) {
            // Without a ConfigManager instance, every call returns a new object carrying only the
            // field defaults.
            instance = new CleanGarbageConfig(AppContext.getAppContext());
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

    /**
     * Each key falls back to the current value, so a partial update keeps earlier values instead
     * of resetting them to the defaults.
     */
    private void parse(JSONObject json) {
        cacheValidHours = json.optInt("cache_valid_hours", cacheValidHours);
        coolingMinutes = json.optInt("cooling_minutes", coolingMinutes);
        // The flag arrives as an int and only 1 turns it on: silent_scan 2 gives false, and a
        // missing key keeps the current setting.
        silentScanEnabled = json.optInt("silent_scan", silentScanEnabled ? 1 : 0) == 1;
        scanIntervalHours = json.optInt("scan_interval_hours", scanIntervalHours);
    }

    public int getCacheValidHours() {
        return cacheValidHours;
    }

    public int getCoolingMinutes() {
        return coolingMinutes;
    }

    public boolean isSilentScanEnabled() {
        return silentScanEnabled;
    }

    public int getScanIntervalHours() {
        return scanIntervalHours;
    }
}
