package app.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import core.DeviceAdSdkSafe;

/**
 * The device id and the network the device is on; per-app crypto details: the suffix that keeps
 * this app's files on shared storage apart from those of the other apps of the same maker.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /**
     * The id made for this device once and kept (the one the ad SDK sends as its dhid).
     */
    public static String getDeviceId(Context context) {
        return new DeviceAdSdkSafe(context.getApplicationContext()).getDhid();
    }

    /**
     * "w" on Wi-Fi, "g" on a mobile network, "" when not connected or on another network.
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "w";
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? "g" : "";
    }

    /**
     * The class of the connected network, as getNetworkType gives it.
     */
    public static String getNetworkClass(Context context) {
        return getNetworkType(context);
    }

    /**
     * The Wi-Fi connection, or null when the app may not read it.
     */
    public static WifiInfo getWifiInfo(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager.getConnectionInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * "_" and the package name, or null without a context.
     */
    public static String getSuffix(Context context) {
        return context == null ? null : "_" + context.getPackageName();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
