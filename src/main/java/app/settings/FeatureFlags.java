package app.settings;

import tf.ConfigManager;

/**
 * The app's switches that the cloud config turns.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Whether the config request also sends the device's API level: the "report_os_version"
     * switch, on until the cloud config turns it off.
     */
    public static boolean shouldReportOsVersion() {
        return ConfigManager.getInstance().getBoolean("report_os_version", true);
    }
}
