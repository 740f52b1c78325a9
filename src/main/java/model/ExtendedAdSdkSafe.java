package model;

/**
 * An IAdSdkSafe that also gives the host's custom ad field (customInfo.custom_ad of a request).
 */
public interface ExtendedAdSdkSafe extends IAdSdkSafe {
    String getCustomAd();
}
