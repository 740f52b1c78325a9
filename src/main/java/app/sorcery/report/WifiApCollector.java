/*
 * Reads the app's wifi scanner results and returns up to five of them as a JSON array of ssid and
 * bssid objects. A null scan list or a JSON error gives back whatever was built so far, never
 * null.
 */
package app.sorcery.report;

import android.text.TextUtils;

import com.elbebex.core.model.WkAccessPoint;

import java.util.List;

import app.settings.AppContext;
import log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取前 5 个wifi附近的无线接入点
 */

public class WifiApCollector {

    public static JSONArray collectWifiAps() {

        JSONArray wifiArray = new JSONArray();
        try {
            List<WkAccessPoint> list = AppContext.getWifiScanner().getScanResults();
            if (list == null) return wifiArray;
            // Only the first five results are examined, and entries missing either name are
            // dropped without a later result taking their place. For example, if seven results
            // come back and two of the first five lack names, three objects are returned.
            int count = list.size() > 5 ? 5 : list.size();
            for (int i = 0; i < count; i++) {
                JSONObject oldObj = new JSONObject();
                if (!TextUtils.isEmpty(list.get(i).mSSID) && !TextUtils.isEmpty(list.get(i).mBSSID)) {
                    oldObj.put("ssid", list.get(i).mSSID);
                    oldObj.put("bssid", list.get(i).mBSSID);
                    wifiArray.put(oldObj);
                }
            }
        } catch (JSONException e) {
            Logger.error(e);
        }
        return wifiArray;
    }
}
