package app.telemetry;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.AppContext;

/**
 * The device's mobile network as the ad requests send it: the operator's country and network codes
 * (mcc, mnc). The other keys (imei, imei1, imei2, meid, oaid, lac, cid, ctype, csid, pci, cpid,
 * cnid, cbid) are values an app cannot read and are left out.
 */
public final class CellParams {
    private CellParams() {
    }

    public static JSONObject getParams() {
        JSONObject params = new JSONObject();
        TelephonyManager manager = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        try {
            if (operator != null && operator.length() > 3) {
                params.put("mcc", operator.substring(0, 3));
                params.put("mnc", operator.substring(3));
            }
        } catch (JSONException e) {
            util.LogUtil.logException(e);
        }
        return params;
    }
}
