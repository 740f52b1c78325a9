package vip;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a VIP QR code: a JSON object, or a link whose query parameters (qr_fun and the others)
 * become the object's fields. Any other text gives null.
 */
public class VipQrParser {

    public static JSONObject parse(String text) {
        String trimmed = text.trim();
        try {
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed);
            }
            Uri uri = Uri.parse(trimmed);
            if (!uri.isHierarchical() || uri.getQueryParameter("qr_fun") == null) {
                return null;
            }
            JSONObject result = new JSONObject();
            for (String name : uri.getQueryParameterNames()) {
                result.put(name, uri.getQueryParameter(name));
            }
            return result;
        } catch (JSONException e) {
            return null;
        }
    }
}
