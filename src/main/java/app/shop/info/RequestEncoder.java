/*
 * Serializes two protobuf request messages to bytes, each starting from fixed AppConstants values
 * and then filling optional fields from a static DeviceInfoProvider. Both builders share that
 * provider, set through setProvider; while it is null only the constant and fixed fields are
 * written. Optional provider values are set only when non-empty, so unset fields keep the builder
 * defaults.
 */
package app.shop.info;

import android.text.TextUtils;

import app.ad.proto.AdMessage;
import app.ad.proto.SimpleMessage;

import constants.AppConstants;

import core.AdSdkManager;

public class RequestEncoder {
    /**
     * Static, so the provider set last applies to every later call from any caller.
     */
    public static DeviceInfoProvider provider;

    public static void setProvider(final DeviceInfoProvider infoProvider) {
        provider = infoProvider;
    }

    public static byte[] buildSimpleBytes() {
        SimpleMessage.SimpleMessageBuilder builder = SimpleMessage.newBuilder();
        builder.setModel(AppConstants.MODEL);
        builder.setAppId(AppConstants.APP_ID);
        builder.setMac(AppConstants.MAC);
        builder.setImei(AppConstants.IMEI);
        // Source, status and the 2000 timeout are fixed values that do not depend on the provider.
        builder.setSource("a");
        if (provider != null) {
            String lang = provider.getLang();
            if (!TextUtils.isEmpty(lang)) {
                builder.setLanguage(lang);
            }
            String imei = provider.getImei();
            if (!TextUtils.isEmpty(imei)) {
                builder.setDeviceId(imei);
            }
        }
        builder.setStatus(0);
        builder.setTimeoutMillis(2000);
        return builder.build().toByteArray();
    }

    public static byte[] buildRequestBytes() {
        AdMessage.AdMessageBuilder builder = AdMessage.newBuilder();
        builder.setModel(AppConstants.MODEL);
        builder.setAppId(AppConstants.APP_ID);
        builder.setImei(AppConstants.IMEI);
        builder.setMac(AppConstants.MAC);
        // Provider getters feed builder fields with different names, for example getLang to
        // setOsVersion, getVerName to setCountry, getOrigChanId to setIp and getMac to setBrand;
        // read the pairing from the setter called, not from the variable name.
        if (provider != null) {
            // ANDROID_ID
            String androidId = provider.getAndroidId();
            // Unlike the other fields, this is gated on the SDK having a context, not on the value
            // being non-empty.
            if (AdSdkManager.getInstance().getContext() != null) {
                // setTitle receives the value without an emptiness check.
                builder.setTitle(androidId);
            }

            String lang = provider.getLang();
            if (!TextUtils.isEmpty(lang)) {
                builder.setOsVersion(lang);
            }


            // The value is the provider's version name.
            String countryCode = provider.getVerName();
            if (!TextUtils.isEmpty(countryCode)) {
                builder.setCountry(countryCode);
            }

            String origChanId = provider.getOrigChanId();
            if (!TextUtils.isEmpty(origChanId)) {
                builder.setIp(origChanId);
            }

            String mac = provider.getMac();
            if (!TextUtils.isEmpty(mac)) {
                builder.setBrand(mac);
            }

            // getUhid fills the request id field.
            String reqId = provider.getUhid();
            if (!TextUtils.isEmpty(reqId)) {
                builder.setRequestId(reqId);
            }

            String netModel = provider.getNetModel();
            if (!TextUtils.isEmpty(netModel)) {
                builder.setCarrier(netModel);
            }

            String capBssid = provider.getCapBssid();
            if (!TextUtils.isEmpty(capBssid)) {
                builder.setNetwork(capBssid);
            }

            String capSsid = provider.getCapSsid();
            if (!TextUtils.isEmpty(capSsid)) {
                // getCapSsid fills the language field, separate from the OS version field that
                // getLang fills above.
                builder.setLanguage(capSsid);
            }

            String userToken = provider.getUserToken();
            if (!TextUtils.isEmpty(userToken)) {
                builder.setClickUrl(userToken);
            }

            String longi = provider.getLongi();
            if (!TextUtils.isEmpty(longi)) {
                builder.setAdPosition(longi);
            }

            String lati = provider.getLati();
            if (!TextUtils.isEmpty(lati)) {
                builder.setAdSlotId(lati);
            }

            // The IMEI goes out twice: AppConstants.IMEI through setImei, and the provider's value
            // here through setUserAgent.
            String imei = provider.getImei();
            if (!TextUtils.isEmpty(imei)) {
                builder.setUserAgent(imei);
            }

            String mapSp = provider.getMapSP();
            if (!TextUtils.isEmpty(mapSp)) {
                builder.setCreativeId(mapSp);
            }
            String oid = provider.getOid();
            if (!TextUtils.isEmpty(oid)) {
                builder.setImpressionUrl(oid);
            }
            String key = provider.getAppKey();
            if (!TextUtils.isEmpty(key)) {
                builder.setLandingUrl(key);
            }
            String secret = provider.getAppSecret();
            if (!TextUtils.isEmpty(secret)) {
                builder.setDeepLink(secret);
            }
            String channel = provider.getChannelCode();
            if (!TextUtils.isEmpty(channel)) {
                builder.setDescription(channel);
            }
        }

        // Set on every call, even without a provider: the screen size field carries the current
        // epoch milliseconds as a decimal string.
        builder.setScreenSize(String.valueOf(System.currentTimeMillis()));

        return builder.build().toByteArray();
    }
}
