package config;

/**
 * The host's settings for the ad SDK's views, given to the SDK config (AdSdkConfig.setAdConfig).
 * AdConfigImpl is the one the views read.
 */
public interface AdConfig {
}
