package app.settings;

import tf.ConfigManager;

/**
 * Switches of the app's optional behaviour, set by the cloud config; off until it turns them on.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean shouldReportOsVersion() {
        return ConfigManager.getInstance().getBoolean("report_os_version", false);
    }
}
