/*
 * Turns DownloadInfo fields into flat JSON strings and sends download analytics through
 * AnalyticsLogger. The three toJson variants fill a HashMap with string values and wrap it in a
 * JSONObject. reportFunId nests a caller's map under "ext", and idToMap builds such a map from an
 * id. reportOldDlFinish parses the JSON stored in a download's extra field and logs a finish event
 * only for downloads tagged "jsapi".
 */
package app.download.util;

import android.text.TextUtils;

import com.elbebex.dm.task.DownloadInfo;

import java.util.HashMap;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AnalyticsLogger;

public class DownloadJson {
    /**
     * Builds the same map as toJson plus "error" and "errorCode"; a null downloadInfo yields "{}"
     * without either error field, because both are put only inside the null check.
     */
    public static String toJsonWithError(DownloadInfo downloadInfo, String errorMsg, int errorCode) {
        HashMap<String, String> argsMap = new HashMap();
        if (downloadInfo != null) {
            argsMap.put("id", "" + downloadInfo.id);
            argsMap.put("filename", downloadInfo.fileName);
            argsMap.put("url", downloadInfo.url);
            argsMap.put("hint", downloadInfo.hint);
            argsMap.put("networktypes", "" + downloadInfo.allowedNetworkTypes);
            argsMap.put("totalbytes", "" + downloadInfo.totalBytes);
            argsMap.put("extra", downloadInfo.extra);
            argsMap.put("error", errorMsg);
            argsMap.put("sourceID", downloadInfo.sourceId);
            argsMap.put("errorCode", "" + errorCode);
            // filetype is "apk" whenever ".apk" occurs anywhere in the local path, so
            // "/d/x.apk.tmp" also counts; a null path is "other".
            if (downloadInfo.localPath == null) {
                argsMap.put("filetype", "other");
            } else if (downloadInfo.localPath.contains(".apk")) {
                argsMap.put("filetype", "apk");
            } else {
                argsMap.put("filetype", "other");
            }
        }
        return new JSONObject(argsMap).toString();
    }

    /**
     * Carries the same fields as toJsonWithError minus the error pair; its output matches
     * toJsonNoError field for field.
     */
    public static String toJson(DownloadInfo downloadInfo) {
        HashMap<String, String> argsMap = new HashMap();
        if (downloadInfo != null) {
            argsMap.put("id", "" + downloadInfo.id);
            argsMap.put("filename", downloadInfo.fileName);
            argsMap.put("url", downloadInfo.url);
            argsMap.put("hint", downloadInfo.hint);
            argsMap.put("networktypes", "" + downloadInfo.allowedNetworkTypes);
            argsMap.put("totalbytes", "" + downloadInfo.totalBytes);
            argsMap.put("extra", downloadInfo.extra);
            argsMap.put("sourceID", downloadInfo.sourceId);
            if (downloadInfo.localPath == null) {
                argsMap.put("filetype", "other");
            } else if (downloadInfo.localPath.contains(".apk")) {
                argsMap.put("filetype", "apk");
            } else {
                argsMap.put("filetype", "other");
            }
        }
        return new JSONObject(argsMap).toString();

    }

    /**
     * Wraps a single id in a mutable map, e.g. 42 becomes {"id":"42"}, so it can be passed as
     * argsMap to reportFunId.
     */
    public static HashMap<String, String> idToMap(long id) {
        HashMap<String, String> argsMap = new HashMap();
        argsMap.put("id", "" + id);
        return argsMap;
    }


    public static String toJsonNoError(DownloadInfo downloadInfo) {
        HashMap<String, String> argsMap = new HashMap();
        if (downloadInfo != null) {
            argsMap.put("id", "" + downloadInfo.id);
            argsMap.put("filename", downloadInfo.fileName);
            argsMap.put("url", downloadInfo.url);
            argsMap.put("hint", downloadInfo.hint);
            argsMap.put("networktypes", "" + downloadInfo.allowedNetworkTypes);
            argsMap.put("totalbytes", "" + downloadInfo.totalBytes);
            argsMap.put("extra", downloadInfo.extra);
            argsMap.put("sourceID", downloadInfo.sourceId);
            if (downloadInfo.localPath == null) {
                argsMap.put("filetype", "other");
            } else if (downloadInfo.localPath.contains(".apk")) {
                argsMap.put("filetype", "apk");
            } else {
                argsMap.put("filetype", "other");
            }
        }
        return new JSONObject(argsMap).toString();
    }

    /**
     * Adds fun_id to the given map, changing the caller's own map when one is passed, and logs it
     * under "ext" of a download_funid event; a null map starts empty.
     */
    public static void reportFunId(String funId, HashMap<String, String> argsMap) {
        if(null == argsMap) {
            argsMap = new HashMap<>();
        }
        argsMap.put("fun_id", funId);
        JSONObject json = new JSONObject();
        try {
            // If nesting fails the exception is only printed and the event is still logged, then
            // without ext.
            json.put("ext", new JSONObject(argsMap));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsLogger.logEvent("download_funid", json);
    }

    /**
     * Expects a non-null downloadInfo. A missing olddlevent_api, sid or serviceId key makes
     * getString throw JSONException, which is caught and printed, so no step after it runs.
     */
    public static void reportOldDlFinish(DownloadInfo downloadInfo){
        JSONObject json = new JSONObject();
        try {
            if (downloadInfo.extra != null) {
                JSONObject jsonExt = new JSONObject(downloadInfo.extra);
                String from = jsonExt.getString("olddlevent_api");
                if ("jsapi".equals(from)) {
                    json.put("id", downloadInfo.id);
                    json.put("sid", jsonExt.getString("sid"));
                    json.put("api", "jsapi");
                    // category "2" is added only when serviceId equals "adv".
                    if (TextUtils.equals(jsonExt.getString("serviceId"), "adv")) {
                        json.put("category", "2");
                    }
                    AnalyticsLogger.logEvent("olddl_finish", json);
                }
                // Runs for every extra that parses, not only jsapi ones, so json can still be
                // empty at this point.
                Logger.debug("olddl_finish extra == " + json.toString() + " serId == " + jsonExt.getString("serviceId"));
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
