/*
 * Supplies device, network, location, app and user strings that RequestEncoder copies into request
 * messages once set as its provider.
 */
package app.shop.info;

public interface DeviceInfoProvider {
    String getMac();
    String getImei();
    String getCapBssid();
    String getCapSsid();
    String getNetModel();
    String getAndroidId();
    String getLang();
    String getVerName();
    String getOrigChanId();
    String getOid();
    String getUhid();
    String getLongi();
    String getLati();
    String getMapSP();
    String getAppKey();
    String getAppSecret();
    String getChannelCode();
    String getUserToken();
}
