/*
 * Supplies the SDK's device identity from what any app can read without extra access. Fixed values
 * come straight from the platform (package name, default locale, build fields). The network
 * operator code is split into its country and network parts. One random id is made on first
 * request and read back from the SDK's private preferences after that. Every getter returns a
 * non-null string, using "" where a value is missing or not read.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.UUID;

import model.IAdSdkSafe;

/**
 * The identity the SDK sends when the host gives none: what Android tells any app (language,
 * Android id, maker and model, the mobile operator), and a device id generated once and kept in
 * the SDK's preferences. Values an app cannot read (IMEI, MAC, cell, location, OAID, Wi-Fi) are "".
 */
public class DeviceAdSdkSafe implements IAdSdkSafe {

    private final Context context;

    public DeviceAdSdkSafe(Context context) {
        this.context = context;
    }

    @Override
    public String getAppId() {
        return context.getPackageName();
    }

    @Override
    public String getLang() {
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getChanId() {
        return "";
    }

    /**
     * Synchronized so that two threads asking at the same time on first use cannot each create and
     * store a different id.
     */
    @Override
    public synchronized String getDhid() {
        SharedPreferences prefs = context.getSharedPreferences("wifi_ad_sdk", Context.MODE_PRIVATE);
        String dhid = prefs.getString("dhid", null);
        // Only the first call after install, or after the app's data is cleared, gets here and
        // makes a new id.
        if (dhid == null) {
            // A random UUID with its dashes removed, so 32 hex characters; apply writes in the
            // background, but the value is returned at once.
            dhid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("dhid", dhid).apply();
        }
        return dhid;
    }

    @Override
    public String getLongitude() {
        return "";
    }

    @Override
    public String getLatitude() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getImei1() {
        return "";
    }

    @Override
    public String getImei2() {
        return "";
    }

    @Override
    public String getMac() {
        return "";
    }

    @Override
    public String getAndroidId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The platform can answer null, which is mapped to "" like the other unread values.
        return id == null ? "" : id;
    }

    @Override
    public String getLac() {
        return "";
    }

    @Override
    public String getMcc() {
        String operator = getOperator();
        // The operator code is the country code followed by the network code, e.g. "310260" gives
        // MCC "310" and MNC "260"; a code shorter than three characters gives "" for both.
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    @Override
    public String getMnc() {
        String operator = getOperator();
        return operator.length() > 3 ? operator.substring(3) : "";
    }

    @Override
    public String getCid() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getCapSsid() {
        return "";
    }

    @Override
    public String getCapBssid() {
        return "";
    }

    @Override
    public String getDeviceVendor() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getDeviceVersion() {
        return Build.MODEL;
    }

    @Override
    public String getIsp() {
        // There may be no telephony service; a null service and a null name both give "".
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    private String getOperator() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getNetworkOperator();
        return operator == null ? "" : operator;
    }
}
