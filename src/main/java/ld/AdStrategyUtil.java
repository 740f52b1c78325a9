package ld;

/**
 * Built-in ad strategies (the waterfall JSON of adconfig.AdConfig) for configs that have none from
 * the cloud.
 */
public final class AdStrategyUtil {
    /** C first, then the app's own ads (AdConfig.strategyCW2Levels). */
    private static final String DEFAULT_STRATEGY = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887341438\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
    /** The app's own ads only, the last level of every waterfall. */
    private static final String FALLBACK_STRATEGY = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";

    private AdStrategyUtil() {
    }

    public static String getDefaultStrategy() {
        return DEFAULT_STRATEGY;
    }

    public static String getFallbackStrategy() {
        return FALLBACK_STRATEGY;
    }
}
