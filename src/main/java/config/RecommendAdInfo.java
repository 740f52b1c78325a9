package config;

/**
 * Ads shown as recommendations: with the flag "1" the interstitial's download row says so.
 */
public class RecommendAdInfo extends AdSourceInfo {

    public String recommendFlag;

    public String getRecommendFlag() {
        return recommendFlag;
    }
}
