/*
 * Derives network status for report payloads. getNetTypeCode classifies the connection as code
 * "1", "2" or "3" using the mobile and Wi-Fi checks, and putNetTypeInfo adds the type and subtype
 * numbers from NetworkTypeProvider to a JSON object. The context comes from AppContext.
 */
package sorcery;

import android.content.Context;
import android.net.wifi.WifiInfo;

import com.elbebex.core.model.WkAccessPoint;

import app.settings.AppContext;
import app.settings.CryptoUtils;
import nettype.NetworkTypeProvider;
import connectivity.ConnectivityUtils;
import log.Logger;
import wifi.WifiConnectionManager;
import wifi.WifiStringUtils;

import org.json.JSONObject;

public class WifiSceneInfo {
	/**
	 * E.g. a connection that is neither class "g" nor an access point with state 1 gives "2"; no
	 * connection gives "3".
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

	public static void putNetTypeInfo(JSONObject jsonObject) {
		try {
			NetworkTypeProvider networkTypeProvider = NetworkTypeProvider.getInstance();
			Context context = AppContext.getContext();
			int[] types = networkTypeProvider.getNetworkTypes(context);
			// Only a two-element result is written; otherwise, or on an exception, the object is
			// left as it is.
			if (types != null && types.length == 2) {
				jsonObject.put("nettype", Integer.toString(types[0]));
				jsonObject.put("netsubtype", Integer.toString(types[1]));
			}
		} catch (Exception e) {
			Logger.error(e.getMessage());
		}
	}

	public static boolean isNetworkConnected(Context context) {
		return isMobileNetwork(context) || isWifiNetwork(context);
	}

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

	/**
	 * getCurrentAccessPoint returns null when not on Wi-Fi, and that null is passed to the state
	 * check.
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
	 * The SSID is normalized before use; a null or empty result leaves no access point.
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
}
