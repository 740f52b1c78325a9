package com.elbebex.shop.advertise.config;

import android.content.Context;

import org.json.JSONObject;

import app.settings.AppContext;
import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * The shop ads' cloud config (key "shop_ad"): how many ads the cache keeps per scene, splash
 * ("splash_num", n()), popup ("popup_num", l()) and feed ("feed_num", j()); 3 each by default.
 */
public class ShopAdConfig extends AbstractConfig {
    public static final String KEY = "shop_ad";

    public int splashNum = 3;
    public int popupNum = 3;
    public int feedNum = 3;

    public static ShopAdConfig i() {
        ShopAdConfig config = ConfigManager.getInstance(AppContext.getContext()).getConfig(ShopAdConfig.class);
        if (config == null) {
            config = new ShopAdConfig(AppContext.getContext());
        }
        return config;
    }

    public ShopAdConfig(Context context) {
        super(context);
    }

    public int n() {
        return splashNum;
    }

    public int l() {
        return popupNum;
    }

    public int j() {
        return feedNum;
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
        splashNum = json.optInt("splash_num", splashNum);
        popupNum = json.optInt("popup_num", popupNum);
        feedNum = json.optInt("feed_num", feedNum);
    }
}
