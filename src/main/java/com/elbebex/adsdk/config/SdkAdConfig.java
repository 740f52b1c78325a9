/*
 * Holds the ad SDK's whole switch. getInstance() returns the object the ConfigManager holds, or a
 * fresh default one, and onLoad and onUpdate both overwrite the switch from JSON.
 */
package com.elbebex.adsdk.config;

import android.content.Context;

import app.settings.AppContext;

import org.json.JSONObject;

import tf.ConfigManager;

/**
 * The ad SDK's own cloud config: its whole switch (1 = ads on, the default).
 */
public class SdkAdConfig extends AbstractAdsConfig {
    public static final String KEY = "ad_sdk";

    public int wholeSwitch = 1;

    public static SdkAdConfig getInstance() {
        SdkAdConfig config = ConfigManager.getInstance(AppContext.getContext()).getConfig(SdkAdConfig.class);
        // The fallback object keeps the default of 1 and is not passed to the manager here.
        if (config == null) {
            config = new SdkAdConfig(AppContext.getContext());
        }
        return config;
    }

    public SdkAdConfig(Context context) {
        super(context);
    }

    public boolean isAdEnabled() {
        return wholeSwitch == 1;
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
        if (json == null) {
            return;
        }
        // A missing key keeps the current value; {"whole_switch":0} turns ads off, and any value
        // other than 1 also counts as off.
        wholeSwitch = json.optInt("whole_switch", wholeSwitch);
    }
}
