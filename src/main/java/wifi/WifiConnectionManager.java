package wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.elbebex.core.model.WkAccessPoint;

import app.settings.AppContext;

/**
 * The state of Wi-Fi access points as this device sees them.
 */
public final class WifiConnectionManager {
    private static final WifiConnectionManager instance = new WifiConnectionManager();

    private WifiConnectionManager() {
    }

    public static WifiConnectionManager getInstance() {
        return instance;
    }

    /**
     * 1 when the device is connected through the access point (same name), 0 otherwise.
     */
    public int getAccessPointState(WkAccessPoint accessPoint) {
        if (accessPoint == null) {
            return 0;
        }
        WifiManager manager = (WifiManager) AppContext.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        if (info == null || info.getSSID() == null) {
            return 0;
        }
        return accessPoint.mSSID.equals(WifiStringUtils.normalize(info.getSSID())) ? 1 : 0;
    }
}
