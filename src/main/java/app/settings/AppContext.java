package app.settings;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;

import com.elbebex.core.model.WkAccessPoint;
import com.elbebex.password.framework.KmBaseApplication;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import o3.BaseMessageHandler;

/**
 * The app as the rest of the code sees it: its context, its identity on this install, the message
 * handlers of its modules, and the token and public parameters its server requests carry.
 */
public final class AppContext {
    private static final String PREFS = "km_app_identity";
    private static final AppContext INSTANCE = new AppContext();
    private static final List<BaseMessageHandler> handlers = new CopyOnWriteArrayList<>();

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return KmBaseApplication.getContext();
    }

    public static Context get() {
        return getContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }

    public static Application getApplication() {
        return (Application) getContext();
    }

    public static AppContext getApp() {
        return INSTANCE;
    }

    /**
     * Whether this process is the app's main one (its name is the package name).
     */
    public static boolean isMainApp() {
        Context context = getContext();
        String process = processName(context);
        return process == null || process.equals(context.getPackageName());
    }

    public boolean isAppForeground() {
        Context context = getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    private static String processName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static Identity getIdentity() {
        return new Identity(getContext());
    }

    public static WifiScanner getWifiScanner() {
        return new WifiScanner(getContext());
    }

    /**
     * Registers a module's handler; it gets each dispatched message whose id it listens to.
     */
    public static void addMessageHandler(BaseMessageHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Sends a copy of the message to every registered handler that listens to its id.
     */
    public static void dispatch(Message message) {
        for (BaseMessageHandler handler : handlers) {
            if (handler.accepts(message.what)) {
                handler.sendMessage(Message.obtain(message));
            }
        }
    }

    /**
     * The session token of this install: made on first need (random, 32 hex digits) and kept.
     */
    public synchronized void ensureToken(String pid) {
        SharedPreferences prefs = prefs();
        if (TextUtils.isEmpty(prefs.getString("token", null))) {
            prefs.edit().putString("token", randomHex(16)).putString("token_pid", pid).commit();
        }
    }

    public String getToken() {
        return prefs().getString("token", "");
    }

    public String getAppId() {
        return getContext().getPackageName();
    }

    public String getLatitude() {
        Location location = lastLocation();
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public String getLongitude() {
        Location location = lastLocation();
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    /**
     * The parameters every server request carries; a new map each call, so callers may add to it.
     */
    public HashMap<String, String> getPublicParams() {
        Context context = getContext();
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", getAppId());
        params.put("dhid", getIdentity().getPrimaryId());
        params.put("deviceId", getIdentity().getSecondaryId());
        params.put("token", getToken());
        params.put("lang", java.util.Locale.getDefault().getLanguage());
        params.put("netModel", CryptoUtils.getNetworkType(context));
        params.put("os", "android");
        params.put("osVer", android.os.Build.VERSION.RELEASE);
        params.put("lati", getLatitude());
        params.put("longi", getLongitude());
        params.put("ts", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    private Location lastLocation() {
        try {
            LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
            return manager == null ? null : manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            // no location permission or provider
            return null;
        }
    }

    static SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The ids of this install: the primary one the app generated on first use and keeps, the
     * secondary one the device's id.
     */
    public static final class Identity {
        private final Context context;

        Identity(Context context) {
            this.context = context;
        }

        public String getPrimaryId() {
            synchronized (AppContext.class) {
                SharedPreferences prefs = prefs();
                String id = prefs.getString("install_id", null);
                if (TextUtils.isEmpty(id)) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("install_id", id).commit();
                }
                return id;
            }
        }

        public String getSecondaryId() {
            return CryptoUtils.getDeviceId(context);
        }
    }

    /**
     * The access points of the device's last Wi-Fi scan.
     */
    public static final class WifiScanner {
        private final Context context;

        WifiScanner(Context context) {
            this.context = context;
        }

        public List<WkAccessPoint> getScanResults() {
            List<WkAccessPoint> points = new ArrayList<>();
            try {
                WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                List<ScanResult> results = manager == null ? null : manager.getScanResults();
                if (results != null) {
                    for (ScanResult result : results) {
                        points.add(new WkAccessPoint(result.SSID, result.BSSID));
                    }
                }
            } catch (SecurityException e) {
                // no location permission: no scan results
            }
            return points;
        }
    }
}
