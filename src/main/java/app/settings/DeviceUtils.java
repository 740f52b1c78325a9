package app.settings;

import android.os.Build;

/**
 * Facts of the device the app runs on.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The device's Android API level.
     */
    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
