package app.settings;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getOsVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
