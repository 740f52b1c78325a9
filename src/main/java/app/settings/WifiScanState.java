/*
 * Mutable holder for one Wi-Fi scan: enabled, scanning, complete and refreshing flags, the current
 * SSID, the access points found and a set of BSSID strings. Fields are public, so callers can also
 * change them without the setters.
 */
package app.settings;

import com.elbebex.core.model.WkAccessPoint;

import java.util.ArrayList;
import java.util.HashSet;

public class WifiScanState {
    public boolean enabled;
    public boolean scanning;
    public String ssid;
    public boolean complete;
    public ArrayList<WkAccessPoint> accessPoints;
    public HashSet<String> seenBssids;
    public boolean refreshing;

    /**
     * Collections start empty and non-null, and every boolean flag starts false.
     */
    public WifiScanState() {
        seenBssids = new HashSet<>();
        accessPoints = new ArrayList<WkAccessPoint>();
        refreshing = false;
    }

    public String getSsid() {
        return ssid;
    }

    public ArrayList<WkAccessPoint> getAccessPoints() {
        return accessPoints;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setAccessPoints(ArrayList<WkAccessPoint> accessPoints) {
        // A non-null list replaces the field by reference, so later changes to the caller's list
        // show up here. A null argument clears the current list in place instead of storing null.
        if (accessPoints != null) {
            this.accessPoints = accessPoints;
        } else {
            this.accessPoints.clear();
        }
    }
}
