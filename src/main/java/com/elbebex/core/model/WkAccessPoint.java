package com.elbebex.core.model;

/**
 * One Wi-Fi access point: its SSID and BSSID.
 */
public class WkAccessPoint {
    public String mSSID;
    public String mBSSID;

    public WkAccessPoint(String ssid, String bssid) {
        this.mSSID = ssid;
        this.mBSSID = bssid;
    }
}
