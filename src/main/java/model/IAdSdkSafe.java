package model;

/**
 * The device and app identity the host lets the ad SDK send with its requests. Each getter may
 * return "" for a value the host does not give.
 */
public interface IAdSdkSafe {
    String getAppId();

    String getLang();

    String getChanId();

    String getDhid();

    String getLongitude();

    String getLatitude();

    String getImei();

    String getImei1();

    String getImei2();

    String getMac();

    String getAndroidId();

    String getLac();

    String getMcc();

    String getMnc();

    String getCid();

    String getOaid();

    String getCapSsid();

    String getCapBssid();

    String getDeviceVendor();

    String getDeviceVersion();

    String getIsp();
}
