package config;

import abtest.AbTestHelper;

/**
 * Features the A/B switch service turns on: a feature is on for the devices it puts in group B.
 */
public final class FeatureSwitch {
    private FeatureSwitch() {
    }

    public static boolean isEnabled(String key) {
        return AbTestHelper.matches(key, "B");
    }
}
