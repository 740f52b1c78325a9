/*
 * Holds the cloud-controlled settings for a promoted app-store card: an on/off switch, an ad
 * count, display texts, download URLs and package names. getInstance returns the instance
 * registered with ConfigManager under "aio_wifilist_ad", or a fresh object with the built-in
 * defaults. onLoad and onUpdate both pass into parseJson, which overlays only the keys present in
 * the JSON onto the current values. Apart from getWholeSwitch, the AdsConfig methods return fixed
 * constants that do not depend on the JSON.
 */
package com.elbebex.advertise.config;

import android.content.Context;

import com.elbebex.adsdk.config.AbstractAdsConfig;

import app.settings.AppContext;

import org.json.JSONObject;

import tf.ConfigManager;

import vc.AdsConfig;

public class AppTreasureAdConfig extends AbstractAdsConfig implements AdsConfig {

    /**
     * isWholeSwitchOn is true only for exactly 1, so a value such as 2 counts as off, while
     * getWholeSwitch hands back the raw number whatever the placement argument.
     */
    public int wholeSwitch = 0;
    public int wifiListAdNum = 8;
    /**
     * Read only through isTencentOn, which is true only for the value 1.
     */
    public int tencentFlag = 0;
    public String imgUrl = "http://cdn.example/wk003/M00/9F/79/CgIagWLCYJOAUtPIAAA09serYbk467.png";
    public String title = "应用宝";
    public String text = "腾讯旗下手机应用商店";
    public String downloadNolUrl = "https://download.sj.qq.com/upload/connAssitantDownload/upload/MobileAssistant_1.apk";
    public String downloadSafUrl = "";
    public String deeplinkUrl = "";
    public String dnlaJson = "{  \"appName\": \"万能清理管家\",  \"developer\": \"样例工作室\",  \"privacy\": \"https://privacy.example/apps-static/cleanmaster/a/privacy/cn.html\",  \"version\": \"1.0.6\",  \"perms\": [    {      \"name\": \"修改或删除存储卡中的内容\",      \"desc\": \"允许应用修改或删除存储卡上的照片、媒体内容和文件\"    },    {      \"name\": \"读取存储卡中的内容\",      \"desc\": \"允许应用读取存储卡上的照片、媒体内容和文件\"    },    {      \"name\": \"访问确切位置信息（使用 GPS 和网络进行定位）\",      \"desc\": \"允许应用基于GPS、基站、 Wi-Fi 等网络源获取位置信息。这可能会增加耗电量\"    },    {      \"name\": \"访问大致位置信息（使用网络进行定位）\",      \"desc\": \"允许应用基于基站、 Wi-Fi 等网络源获取位置信息\"    },    {      \"name\": \"查找设备上的帐号\",      \"desc\": \"允许应用获取设备已安装应用的帐户列表\"    },    {      \"name\": \"电话\",      \"desc\": \"允许应用读取设备通话状态和识别码\"    }  ]}";
    public String version = "版本号：5.2.3";
    public String developer = "开发者：某某工作室";
    public String tencentDownloadPkg = "com.tencent.android.qqdownloader";
    public String downloadPkg = "com.wandoujia.phoenix2";

    /**
     * The fallback object is not stored here, so every call made before a config is registered
     * builds a new instance that holds only the defaults.
     */
    public static AppTreasureAdConfig getInstance() {
        AppTreasureAdConfig config = ConfigManager.getInstance(AppContext.getContext()).getConfig(AppTreasureAdConfig.class);
        if (config == null) {
            config = new AppTreasureAdConfig(AppContext.getContext());
        }
        return config;
    }

    public AppTreasureAdConfig(Context context) {
        super(context);
    }

    @Override
    public int getWholeSwitch(String where) {
        return wholeSwitch;
    }

    public int getWifiListAdNum(){
        return wifiListAdNum;
    }

    public boolean isWholeSwitchOn() {
        return wholeSwitch == 1;
    }

    public boolean isTencentOn() {
        return tencentFlag == 1;
    }

    @Override
    public void onLoad(JSONObject json) {
        parseJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parseJson(json);
    }

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }

        // Each optInt and optString uses the current value as its fallback, so a key missing from
        // a later update keeps whatever an earlier load set, e.g. wifilistad_num 5 followed by a
        // JSON without it stays 5.
        this.wholeSwitch = json.optInt("whole_switch", this.wholeSwitch);
        this.wifiListAdNum = json.optInt("wifilistad_num", this.wifiListAdNum);
        this.tencentFlag = json.optInt("tencent", this.tencentFlag);
        this.imgUrl = json.optString("img_url", this.imgUrl);
        this.title = json.optString("title", this.title);
        this.text = json.optString("text", this.text);
        this.downloadNolUrl = json.optString("download_nol_url", this.downloadNolUrl);
        this.downloadSafUrl = json.optString("download_saf_url", this.downloadSafUrl);
        this.deeplinkUrl = json.optString("deeplink_url", this.deeplinkUrl);
        // If "dnla" arrives as a JSON object, optString stores that object's text form, and the
        // block below also reads version and developer from it; if it arrives as a string,
        // optJSONObject returns null and those two fields keep their values.
        this.dnlaJson = json.optString("dnla", this.dnlaJson);
        JSONObject dnla = json.optJSONObject("dnla");
        if (dnla != null) {
            // The nested value replaces the whole field, so the label text in the built-in default
            // is not added to values that come from JSON.
            this.version = dnla.optString("version", this.version);
            this.developer = dnla.optString("developer", this.developer);
        }
        this.tencentDownloadPkg = json.optString("tencentDownloadPkg", this.tencentDownloadPkg);
        this.downloadPkg = json.optString("downloadPkg",this.downloadPkg);
    }

    /**
     * These overrides ignore their arguments and the parsed JSON, so changing the cloud config
     * cannot alter them.
     */
    @Override
    public int getMaxShowNum(String where) {
        return 0;
    }

    @Override
    public String getParallelStrategy(String where, String scene) {
        return "";
    }

    @Override
    public boolean isFilterEnabled(String where) {
        return false;
    }

    @Override
    public long getOverdueTime(int sdkType) {
        // The same 120 is returned for every sdkType.
        return 120;
    }

    @Override
    public long getRespTimeout() {
        return 0;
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
    public int getPriorityCacheSize(String where, String scene) {
        return 1;
    }

    @Override
    public int getPriorityDelayTime() {
        return 1000;
    }
}
