package app.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device and network facts the requests carry: the device id, the network class ("w" Wi-Fi,
 * "g" mobile, "" none), the current Wi-Fi connection and the suffix of the app's shared files.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /**
     * The system's Android id; where it is missing, the install id the app generated.
     */
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // no id from the system
        }
        return TextUtils.isEmpty(id) ? AppContext.getIdentity().getPrimaryId() : id;
    }

    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "w";
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "g";
        }
        return "";
    }

    public static String getNetworkClass(Context context) {
        return getNetworkType(context);
    }

    public static WifiInfo getWifiInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /**
     * Keeps files that several apps write in one folder apart: "_" and the package name.
     */
    public static String getSuffix(Context context) {
        return context == null ? null : "_" + context.getPackageName();
    }
}
