/*
 * Holds two show switches from cloud config, one for each place the banner can appear.
 * getInstance() returns the object the ConfigManager holds, or a new one with both switches at 1.
 * onLoad and onUpdate both overwrite the switches through parseJson.
 */
package com.elbebex.advertise.config.benefit;

import android.content.Context;

import app.settings.AppContext;

import org.json.JSONObject;

import tf.AbstractConfig;
import tf.ConfigManager;

/**
 * Cloud config of the large-amount withdrawal reward: whether its banner shows on the welfare tab
 * and on the result page (1 = show). The field values are the built-in defaults.
 */
public class WithdrawalLargeAmountRewardAdConfig extends AbstractConfig {

    public int welfareShow = 1;
    public int resultShow = 1;

    public static WithdrawalLargeAmountRewardAdConfig getInstance() {
        WithdrawalLargeAmountRewardAdConfig instance = ConfigManager.getInstance(AppContext.getContext())
                .getConfig(WithdrawalLargeAmountRewardAdConfig.class);
        if (instance == null) {
            instance = new WithdrawalLargeAmountRewardAdConfig(AppContext.getContext());
        }
        return instance;
    }

    public WithdrawalLargeAmountRewardAdConfig(Context context) {
        super(context);
    }

    public boolean isShow(boolean fromResult) {
        // If resultShow is 0 and welfareShow is 1, isShow(true) is false and isShow(false) is
        // true; any value other than 1 counts as hidden.
        return (fromResult ? resultShow : welfareShow) == 1;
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
        // A key missing from the JSON keeps its previous value, and a null JSON leaves both
        // unchanged.
        welfareShow = json.optInt("welfare_show", welfareShow);
        resultShow = json.optInt("result_show", resultShow);
    }
}
