/*
 * Assembles the JSON body of an ad request and signs parameter maps with MD5. buildParams is the
 * entry point: it nests appInfo, extInfo and customInfo objects, then adds the request's own
 * fields and ids from AdSdkManager's config. Device and app data are gathered once into the static
 * appInfoCache and extInfoCache and reused. appInfo is copied per call so location and network
 * model can be refreshed without touching the cache. The key and id fields are read through
 * ConfigUtil when the class is first initialized, with whatever context AdSdkManager holds at that
 * moment.
 */
package wifi.ad.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import core.AdSdkManager;
import ad.request.AdRequest;
import model.ExtendedAdSdkSafe;
import model.IAdSdkSafe;

public class AdRequestUtil {

    /**
     * Evaluated once at class initialization; being final, these fields never see a later change
     * in ConfigUtil's values.
     */
    public static final String md5Key = ConfigUtil.getValue("WifiAdUtil_MD5KEY", "MD5_KEY_PLACEHOLDER", AdSdkManager.getInstance().getContext());      // MD5密钥
    public static final String aesIv = ConfigUtil.getValue("WifiAdUtil_AESIV", "AES_IV_16_BYTES_", AdSdkManager.getInstance().getContext());              // AES的IV
    public static final String aesKey = ConfigUtil.getValue("WifiAdUtil_AESKEY", "AES_KEY_16_BYTES", AdSdkManager.getInstance().getContext());            // AES密钥
    public static final String appId = ConfigUtil.getValue("WifiAdUtil_APPID", "APP_ID_PLACEHOLDER", AdSdkManager.getInstance().getContext());

    /**
     * Shared template for appInfo: null until the first successful buildAppInfo, and reset to null
     * when building fails, so the next call retries.
     */
    public static JSONObject appInfoCache;

    /**
     * Built once by buildExtInfo; the same object is then returned to every caller.
     */
    public static JSONObject extInfoCache;

    /**
     * 构建参数
     */
    public static JSONObject buildParams(Context ctx, AdRequest request) {
        // Callers must handle this null; every other path returns a JSONObject, possibly only
        // partly filled.
        if (request == null) {
            return null;
        }
        JSONObject root = new JSONObject();
        // A null appInfo or extInfo from a failed build leaves that key out, since JSONObject.put
        // with a null value removes the name. Any exception is swallowed, so the body may lack
        // every field after the one that threw.
        try {
            //appInfo
            root.put("appInfo", buildAppInfo(ctx, request));

            //extInfo
            root.put("extInfo", buildExtInfo(ctx));

            //customInfo
            root.put("customInfo", buildCustomInfo());

            // expAppId comes from the SDK safe config, unlike appInfo.appId, which comes from the
            // appId field read through ConfigUtil.
            root.put("expAppId", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getAppId());

            root.put("di", request.getDi());

            //场景
            root.put("scene", request.getScene());

            root.put("limit", request.getLimit());

            //ClientReqid
            root.put("clientReqId", request.getClientReqId());

            //模板类型
            root.put("template", request.getTemplate());

            //渠道ID
            root.put("channelId", request.getChannelId());

            // Scene pop_wifiad sends the request's taiChiKey only when it is non-empty and
            // otherwise omits the key. Every other scene always sends the fixed marker string and
            // ignores the request's value.
            if (TextUtils.equals(request.getScene(), "pop_wifiad")) {
                if (!TextUtils.isEmpty(request.getTaiChiKey())) {
                    root.put("taiChiKey", request.getTaiChiKey());
                }
            } else {
				root.put("taiChiKey", "_IS_NEED_REQ_TMPL_");
			}
            AdLog.error("buildParams data: " + root.toString());
        } catch (Exception es) {
        }
        return root;
    }

    /**
     * 构建appInfo信息
     */
    public synchronized static JSONObject buildAppInfo(Context ctx, AdRequest request) {
        // Synchronized so only one thread builds the cache. Once it exists, each call gets a fresh
        // copy made by reparsing the cache's text, and longi, lati and netModel are overwritten on
        // that copy, so per-request values never reach the shared cache.
        if (appInfoCache != null) {
            try {
                JSONObject info = new JSONObject(appInfoCache.toString());
                putLocation(info, request);
                info.put("netModel", NetStatusUtils.getNetModel(ctx));
                return info;
            } catch (Exception es) {
                // If copying fails the shared cache itself is returned, so this caller holds the
                // very object other callers copy from.
                return appInfoCache;
            }
        }

        appInfoCache = new JSONObject();
        try {
            appInfoCache.put("appId", appId);
            appInfoCache.put("lang", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getLang());
            appInfoCache.put("chanId", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getChanId());
            appInfoCache.put("verCode", String.valueOf(AppInfoUtil.getVersionCode(ctx)));
            appInfoCache.put("verName", AppInfoUtil.getVersionName(ctx));
            appInfoCache.put("dhid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getDhid());
            putLocation(appInfoCache, request);
            appInfoCache.put("imei", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getImei());
            appInfoCache.put("imei1", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getImei1());
            appInfoCache.put("imei2", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getImei2());
            appInfoCache.put("netModel", NetStatusUtils.getNetModel(ctx));
            appInfoCache.put("sdkVer", AdSdkManager.getInstance().getConfig().getSdkVersion());
            appInfoCache.put("meid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getImei());
            appInfoCache.put("mac", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getMac());
            appInfoCache.put("androidId", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getAndroidId());
            appInfoCache.put("lac", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getLac());
            appInfoCache.put("mcc", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getMcc());
            appInfoCache.put("mnc", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getMnc());
            appInfoCache.put("cid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getCid());
            appInfoCache.put("oaid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getOaid());
            appInfoCache.put("capSsid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getCapSsid());
            appInfoCache.put("capBssid", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getCapBssid());

        } catch (Exception es) {
            // A failure anywhere discards the half-built cache and returns null; the next call
            // starts over.
            appInfoCache = null;
        }
        return appInfoCache;
    }

    /**
     * Chooses coordinates as a pair: the request's values are used only when both are non-empty,
     * otherwise both come from the SDK safe config. For example, request longi "116.3" with an
     * empty lati falls back to the config for both. Missing values end as empty strings, never
     * null.
     */
    private static void putLocation(JSONObject info, AdRequest request) throws Exception {
        //优先使用请求中传过来的经纬度
        String longi = "";
        String lati = "";
        if(request != null){
            longi = request.getLongitude();
            lati = request.getLatitude();
        }
        if(TextUtils.isEmpty(longi) || TextUtils.isEmpty(lati)){
            longi = AdSdkManager.getInstance().getConfig().getAdSdkSafe().getLongitude();
            lati = AdSdkManager.getInstance().getConfig().getAdSdkSafe().getLatitude();
        }
        longi = TextUtils.isEmpty(longi) ? "" : longi;
        lati = TextUtils.isEmpty(lati) ? "" : lati;
        info.put("longi", longi);
        info.put("lati", lati);
    }

    /**
     * custom_ad is the extended config's value when the config is an ExtendedAdSdkSafe and that
     * value is non-empty; otherwise it is "1".
     */
    public static JSONObject buildCustomInfo() {
        HashMap<String, String> map = new HashMap<String, String>();
        IAdSdkSafe iAdSdkSafe = AdSdkManager.getInstance().getConfig().getAdSdkSafe();
        String custom_ad = "";
        // 自定义扩展字段
        if (iAdSdkSafe instanceof ExtendedAdSdkSafe) {
            custom_ad = ((ExtendedAdSdkSafe) iAdSdkSafe).getCustomAd();
        }
        map.put("custom_ad", TextUtils.isEmpty(custom_ad) ? "1" : custom_ad);
        return new JSONObject(map);
    }

    /**
     * extInfo
     */
    public synchronized static JSONObject buildExtInfo(Context ctx) {
        // The cache is kept for the life of the process, so screen size, density and orientation
        // reflect the first call's context; a later rotation is not seen.
        if (extInfoCache != null) {
            return extInfoCache;
        }

        extInfoCache = new JSONObject();
        try {
            extInfoCache.put("androidId",  AdSdkManager.getInstance().getConfig().getAdSdkSafe().getAndroidId());
            extInfoCache.put("os", "android");
            extInfoCache.put("osApiLevel", String.valueOf(AppInfoUtil.getApiLevel()));
            extInfoCache.put("osVersion", Build.VERSION.RELEASE);
            extInfoCache.put("deviceType", "1");
            extInfoCache.put("screenWidth", String.valueOf(ctx.getResources().getDisplayMetrics().widthPixels));
            extInfoCache.put("screenHeight", String.valueOf(ctx.getResources().getDisplayMetrics().heightPixels));
            extInfoCache.put("deviceVendor", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getDeviceVendor());
            extInfoCache.put("deviceVersion", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getDeviceVersion());
            extInfoCache.put("screenDensity", String.valueOf(ctx.getResources().getDisplayMetrics().density));
            extInfoCache.put("appPkgName", ctx.getPackageName());
            extInfoCache.put("androidAdId", "");
            extInfoCache.put("isOpenScreen", "0");
            extInfoCache.put("isp", AdSdkManager.getInstance().getConfig().getAdSdkSafe().getIsp());
            extInfoCache.put("screenOrientation", "" + ctx.getResources().getConfiguration().orientation);
        } catch (Exception es) {
            extInfoCache = null;
        }
        return extInfoCache;
    }

    /**
     * 计算md5
     */
    public static String md5(String data) {
        // Returns an empty string if MD5 or UTF-8 is unavailable; the digest bytes are turned into
        // text by ByteUtil.encodeBytes.
        String res = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            res = ByteUtil.encodeBytes(bytes);
        } catch (NoSuchAlgorithmException es) {
            AdLog.logException(es);
        } catch (UnsupportedEncodingException ex) {
            AdLog.logException(ex);
        }

        return res;
    }

    // Md5 签名
    public static String signParams(Map<String, String> params, String md5SecretKey) {
        // Sorts the keys in natural String order and concatenates only the values, then appends
        // the secret and hashes the result. For example, {b=2, a=1} with secret K hashes "12K". A
        // null value appends the text "null".
        Object[] key_array = params.keySet().toArray();
        Arrays.sort(key_array);
        StringBuffer paramsValuSting = new StringBuffer();
        for (Object key : key_array) {
            paramsValuSting.append(params.get(key));
        }
        paramsValuSting.append(md5SecretKey);
        return md5(paramsValuSting.toString());
    }
}
