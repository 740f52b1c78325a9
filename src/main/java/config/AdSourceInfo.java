package config;

/**
 * What the host tells the SDK about where its ads are shown (AdSdkConfig.setAdSourceInfo); the
 * views read the RecommendAdInfo kind.
 */
public class AdSourceInfo {
}
