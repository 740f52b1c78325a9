/*
 * Builds a JSON object of ad response fields and sends it to AnalyticsLogger as a string under a
 * show, click or generic event id, with network fields taken from WifiSceneInfo.
 */
package sorcery;

import ads.model.AdResponse;
import app.settings.AnalyticsLogger;
import jsonutil.JsonValueUtils;
import log.Logger;
import debug.DebugLog;

import org.json.JSONObject;

public class SorceryReporter {

    public static void reportShow(AdResponse item) {
        reportEventLog("sorceryn_show", buildReportParams(item));
    }

    public static void reportClick(AdResponse item) {
        reportEventLog("sorceryn_click", buildReportParams(item));
    }

    public static void reportEventLog(AdResponse item) {
        reportEventLog("sorceryn_event", buildReportParams(item));
    }

    /**
     * A null object sends nothing; the payload is also written to the log when debug logging is
     * on.
     */
    public static void reportEventLog(String eventId, JSONObject reportInfo) {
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
        // A null item still reports, with scene "popup" and channel id "-1".
        if (item == null) {
            try {
                jsonObject.put("scene", "popup");
                jsonObject.put("channelid", "-1");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
        // An exception here is logged, and the fields put so far are still returned.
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
            // "1" when on a class "g" network or an access point with state 1, "2" for any other
            // connection, "3" for none.
            jsonObject.put("netavble", WifiSceneInfo.getNetTypeCode());
            jsonObject.put("from", item.getTraceId());
            WifiSceneInfo.putNetTypeInfo(jsonObject);
        } catch (Exception e) {
            Logger.exception(e);
        }
        return jsonObject;
    }
}
