/*
 * Configuration for the "mine_tab_ad" placement, loaded by ConfigManager through onLoad and
 * onUpdate into parseJson. Only whole_switch keeps its earlier value when the key is missing; the
 * other keys fall back to built-in defaults on every parse. getOverdueTime fills a per-SDK-type
 * map with defaults on first use and also reads the two entries parseJson writes. getInstance
 * returns the registered instance, or an unregistered one holding defaults.
 */
package com.elbebex.advertise.config;

import android.content.Context;

import com.elbebex.adsdk.config.AbstractAdsConfig;

import java.util.HashMap;

import ld.AdStrategyUtil;

import app.settings.AppContext;

import org.json.JSONObject;

import tf.ConfigManager;

import vc.AdsConfig;

/**
 * 我的tab页广告配置类
 */
public class MineTabAdConfig extends AbstractAdsConfig implements AdsConfig {

    /**
     * Computed once per instance; it must stay declared above parallelStrategy, because instance
     * initializers run in text order and a later declaration would leave parallelStrategy null.
     */
    public final String defaultStrategy = AdStrategyUtil.getDefaultStrategy();

    public int wholeSwitch = 1;
    public String parallelStrategy = defaultStrategy;
    public int oneToMultiNum = 2;
    public int respTimeTotal = 5000;
    /**
     * Maps an SDK type to its overdue time; it is filled lazily in getOverdueTime and overwritten
     * for keys 1 and 5 by parseJson.
     */
    public final HashMap<Integer, Integer> overdueMap = new HashMap();

    public static MineTabAdConfig getInstance() {
        MineTabAdConfig instance = ConfigManager.getInstance(AppContext.getContext()).getConfig(MineTabAdConfig.class);
        if (instance == null) {
            instance = new MineTabAdConfig(AppContext.getContext());
        }
        return instance;
    }

    public MineTabAdConfig(Context context) {
        super(context);
    }

    @Override
    public int getMaxShowNum(String scene) {
        // Clamps to at least one, e.g. onetomulti_num 0 or -3 gives 1, while 3 gives 3.
        return Math.max(1, oneToMultiNum);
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
        return parallelStrategy;
    }

    @Override
    public long getOverdueTime(int sdk) {
        // The defaults are seeded only while the map is empty, so after a parse has put keys 1 and
        // 5, key 2 is never added and falls through to the 120 in the else branch, e.g.
        // csj_overdue 90 gives 90 for key 1 and 120 for key 2.
        if (overdueMap.size() <= 0) {
            overdueMap.put(1, 120);
            overdueMap.put(5, 120);
            overdueMap.put(2, 120);
        }
        if (overdueMap.containsKey(sdk)) {
            return overdueMap.get(sdk);
        } else {
            return 120;
        }
    }

    @Override
    public long getRespTimeout() {
        return respTimeTotal;
    }

    @Override
    public double getHighWeight() {
        return 2.5;
    }

    @Override
    public boolean isNormalUseHighClose() {
        return false;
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
        if (json == null) {
            return;
        }
        wholeSwitch = json.optInt("whole_switch", wholeSwitch);
        // Unlike whole_switch, missing keys here reset to the built-in defaults rather than
        // keeping earlier values.
        oneToMultiNum = json.optInt("onetomulti_num", 2);
        int overdueCsj = json.optInt("csj_overdue", 120);
        int overdueGdt = json.optInt("gdt_overdue", 120);
        respTimeTotal = json.optInt("resptime_total", 5000);
        parallelStrategy = json.optString("parallel_strategy", defaultStrategy);
        // Key 1 takes csj_overdue and key 5 takes gdt_overdue, each 120 when its key is missing.
        overdueMap.put(1, overdueCsj);
        overdueMap.put(5, overdueGdt);
    }
}
