package com.elbebex.core.model;

/**
 * A Wi-Fi access point seen in a scan: its network name and hardware address.
 */
public class WkAccessPoint {
    public String mSSID;
    public String mBSSID;

    public WkAccessPoint(String ssid, String bssid) {
        mSSID = ssid;
        mBSSID = bssid;
    }
}
