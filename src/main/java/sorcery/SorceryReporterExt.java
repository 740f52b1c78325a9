/*
 * Reports ad events like SorceryReporter and adds a dislike-button event, but keeps its own copy
 * of the network checks and sends an empty object for a null item. buildReportParams gathers ad
 * fields plus a network code and a type pair, and reportEvent sends the JSON string to
 * AnalyticsLogger. The network code comes from isNetworkConnected, which combines a mobile check
 * on the network class with a Wi-Fi check on the current access point's state.
 */
package sorcery;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.elbebex.core.model.WkAccessPoint;

import app.settings.AnalyticsLogger;
import app.settings.AppContext;
import app.settings.CryptoUtils;
import ads.model.AdResponse;
import jsonutil.JsonValueUtils;
import nettype.NetworkTypeProvider;
import connectivity.ConnectivityUtils;
import log.Logger;
import debug.DebugLog;
import wifi.WifiConnectionManager;
import wifi.WifiStringUtils;

import org.json.JSONObject;

public class SorceryReporterExt {

    public static void reportShow(AdResponse item) {
        reportEvent("sorceryn_show", buildReportParams(item));
    }

    public static void reportDislikeClick(AdResponse item) {
        reportEvent("sorceryn_btnclick_dislike", buildReportParams(item));
    }

    public static void reportClick(AdResponse item) {
        reportEvent("sorceryn_click", buildReportParams(item));
    }

    public static void reportEventLog(AdResponse item) {
        reportEvent("sorceryn_event", buildReportParams(item));
    }

    /**
     * Null parameters send nothing; with debug logging on, the payload is logged first.
     */
    public static void reportEvent(String eventId, JSONObject reportInfo) {
        if (reportInfo == null) {
            return;
        }
        if (DebugLog.isEnabled()) {
            Logger.info("100000 eventId=" + eventId + "; reportInfo=" + reportInfo.toString());
        }
        AnalyticsLogger.onEvent(eventId, reportInfo.toString());
    }

    public static JSONObject buildReportParams(AdResponse item) {
        JSONObject jsonObject = new JSONObject();
        // Unlike SorceryReporter, a null item yields an empty object that is still sent.
        if (item == null) {
            return jsonObject;
        }
        // An exception is logged, and the fields put before it are kept.
        try {
            jsonObject.put("requestid", item.getLinkUrl());
            jsonObject.put("scene", item.getSlotId());
            jsonObject.put("category", item.getSlotName());
            jsonObject.put("template", JsonValueUtils.stringValue(item.getCode()));
            jsonObject.put("actionid", JsonValueUtils.stringValue(item.getSourceTag()));
            jsonObject.put("channelid", item.getSourceId());
            jsonObject.put("pvid", item.getSourceName());
            // The current time in milliseconds, as a string.
            jsonObject.put("crequestid", JsonValueUtils.stringValue(System.currentTimeMillis()));
            jsonObject.put("newsid", JsonValueUtils.stringValue(item.getEncodedSource()));
            jsonObject.put("netavble", getNetTypeCode());
            jsonObject.put("from", item.getTraceId());
            putNetTypeInfo(jsonObject);
        } catch (Exception e) {
            Logger.exception(e);
        }
        return jsonObject;
    }

    /**
     * True only when connected and the connection manager reports state 1 for the current access
     * point, which is null when not on Wi-Fi.
     */
    public static boolean isWifiNetwork(Context context) {
        if (context == null) {
            return false;
        }
        if (ConnectivityUtils.isConnected(context)) {
            return WifiConnectionManager.getInstance().getAccessPointState(getCurrentAccessPoint(context)) == 1;
        }
        return false;
    }

    /**
     * True when connected and CryptoUtils reports the network class "g".
     */
    public static boolean isMobileNetwork(Context context) {
        if (context == null) {
            return false;
        }
        if (ConnectivityUtils.isConnected(context)) {
            String netClass = CryptoUtils.getNetworkClass(context);
            return "g".equals(netClass);
        }
        return false;

    }

    public static boolean isNetworkConnected(Context context) {
        return isMobileNetwork(context) || isWifiNetwork(context);
    }

    /**
     * Returns "1" when isNetworkConnected holds, "2" when connected otherwise and "3" when not
     * connected; e.g. a Wi-Fi whose access point state isn't 1 gives "2".
     */
    public static String getNetTypeCode() {
        if (isNetworkConnected(AppContext.getContext())) {
            return "1";
        }
        if (ConnectivityUtils.isConnected(AppContext.getContext())) {
            return "2";
        }
        return "3";
    }

    /**
     * Builds an access point from the normalized SSID and the raw BSSID while on Wi-Fi; returns
     * null when not on Wi-Fi, when there is no Wi-Fi info, or when the SSID normalizes to null or
     * empty.
     */
    public static WkAccessPoint getCurrentAccessPoint(Context context) {
        boolean hasNet = ConnectivityUtils.isWifi(context);
        WkAccessPoint accessPoint = null;
        if (hasNet) {
            WifiInfo wifiInfo = CryptoUtils.getWifiInfo(context);
            if (wifiInfo != null && wifiInfo.getSSID() != null) {
                String ssid = WifiStringUtils.normalize(wifiInfo.getSSID());
                if (ssid != null && ssid.length() != 0) {
                    String bssid = wifiInfo.getBSSID();
                    accessPoint = new WkAccessPoint(ssid, bssid);
                }
            }
        }
        return accessPoint;
    }

    public static void putNetTypeInfo(JSONObject jsonObject) {
        try {
            NetworkTypeProvider networkTypeProvider = NetworkTypeProvider.getInstance();
            Context context = AppContext.getContext();
            int[] types = networkTypeProvider.getNetworkTypes(context);
            // Adds nettype and netsubtype only for a two-element result; any other shape, or a
            // logged exception, leaves the object unchanged.
            if (types != null && types.length == 2) {
                jsonObject.put("nettype", Integer.toString(types[0]));
                jsonObject.put("netsubtype", Integer.toString(types[1]));
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
