/*
 * Configuration for the "splash_clean_ad" placement, built on AbstractConfig instead of the
 * AbstractAdsConfig base the other configs use. parseJson keeps the raw JSON in configJson and
 * copies timing values out of it; getParallelStrategy reads from that stored JSON on every call
 * rather than from a parsed field. getOverdueTime combines lazily seeded defaults with the per-SDK
 * values parseJson writes and returns 30 for unknown types. getInstance returns the registered
 * instance, or an unregistered one holding defaults.
 */
package com.elbebex.advertise.config;

import android.content.Context;
import android.text.TextUtils;

import com.wifiad.splash.SplashSdk;

import java.util.HashMap;

import ld.AdStrategyUtil;

import app.settings.AppContext;

import org.json.JSONObject;

import tf.AbstractConfig;
import tf.ConfigManager;

import vc.AdsConfig;

/**
 * 云控开屏清理广告配置类
 */
public class SplashCleanAdConfig extends AbstractConfig implements AdsConfig {

    public int respTimeWhole = 4000;
    public int showTimeWhole = 6000;
    public int showFreTime = 0;
    public int wholeSwitch = 1;
    public int tabCliTimes = 2;
    public HashMap<Integer, Integer> overdueMap = new HashMap<>();
    /**
     * Kept so that getParallelStrategy can choose between the two strategy keys on every call.
     */
    public JSONObject configJson;

    public static SplashCleanAdConfig getInstance() {
        SplashCleanAdConfig instance = ConfigManager.getInstance(AppContext.getContext()).getConfig(SplashCleanAdConfig.class);
        if (instance == null) {
            instance = new SplashCleanAdConfig(AppContext.getContext());
        }
        return instance;
    }

    public SplashCleanAdConfig(Context context) {
        super(context);
    }

    /**
     * Fixed at 2 and not controlled by the JSON.
     */
    @Override
    public int getMaxShowNum(String scene) {
        return 2;
    }

    @Override
    public int getWholeSwitch(String unitId) {
        return wholeSwitch;
    }

    @Override
    public boolean isFilterEnabled(String s) {
        return false;
    }

    @Override
    public String getParallelStrategy(String s, String scene) {
        // optString returns an empty string for a missing key, so with B1 enabled and no
        // parallel_strategy_B1 the plain key is tried, and when both are empty or no JSON is
        // stored, the fallback strategy is used.
        if (configJson != null) {
            String strategy = null;
            if (SplashSdk.isB1Enabled()) {
                strategy = configJson.optString("parallel_strategy_B1");
            }
            if (TextUtils.isEmpty(strategy)) {
                strategy = configJson.optString("parallel_strategy");
            }
            if (!TextUtils.isEmpty(strategy)) {
                return strategy;
            }
        }
        return AdStrategyUtil.getFallbackStrategy();
    }

    @Override
    public long getOverdueTime(int sdk) {
        // Keys 1 to 3 are seeded while the map is empty. Key 7, which parseJson never sets, is
        // seeded whenever it is missing, so it keeps its 60 after a parse.
        if (overdueMap.size() <= 0) {
            overdueMap.put(1, 360);
            overdueMap.put(2, 60);
            overdueMap.put(3, 60);
        }
        if (!overdueMap.containsKey(7)) {
            overdueMap.put(7, 60);
        }
        // Types with no entry get 30, e.g. type 5 before or after any parse, while type 1 gives
        // 360 until a parse sets overdue_onlycsj.
        Integer integer = overdueMap.get(sdk);
        if (integer == null) {
            integer = 30;
        }
        return integer;
    }

    @Override
    public long getRespTimeout() {
        return respTimeWhole;
    }

    @Override
    public boolean isNormalUseHighClose() {
        return false;
    }

    @Override
    public double getHighWeight() {
        return 2.5;
    }

    @Override
    public int getPriorityCacheSize(String s, String s1) {
        return 1;
    }

    @Override
    public int getPriorityDelayTime() {
        return 1000;
    }

    @Override
    public void onLoad(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    public void onUpdate(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    public void parseJson(JSONObject json) {
        // Assigned before the null check, so a null update clears the stored JSON and sends
        // getParallelStrategy to the fallback, while the numeric fields keep their earlier values.
        configJson = json;
        if (json == null) {
            return;
        }

        wholeSwitch = json.optInt("whole_switch", wholeSwitch);
        // Unlike whole_switch, these keys reset to the built-in defaults when missing instead of
        // keeping earlier values.
        respTimeWhole = json.optInt("resptime_whole", 4000);
        showTimeWhole = json.optInt("showtime_whole", 6000);
        showFreTime = json.optInt("show_fretime", 0);
        tabCliTimes = json.optInt("tabcli_times", 2);
        int overdueOnlyCsj = json.optInt("overdue_onlycsj", 360);
        int overdueOnlyGdt = json.optInt("overdue_onlygdt", 60);
        int overdueOnlyBd = json.optInt("overdue_onlybd", 60);
        // These writes replace the seeded values for keys 1 to 3 and make the map non-empty, so
        // the seeding branch in getOverdueTime no longer runs.
        overdueMap.put(1, overdueOnlyCsj);
        overdueMap.put(2, overdueOnlyGdt);
        overdueMap.put(3, overdueOnlyBd);
    }

    /**
     * Both values come from parseJson, 6000 and 0 by default, and reset to those when their keys
     * are missing.
     */
    public int getShowTimeWhole() {
        return showTimeWhole;
    }

    public int getShowFreTime() {
        return showFreTime;
    }
}
