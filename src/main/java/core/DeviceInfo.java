/*
 * Reads device facts for ad requests: build fields for the ROM and maker, and the display metrics
 * of the given context's resources for screen size and density.
 */
package core;

import android.content.Context;
import android.os.Build;

/**
 * The device as the ad requests describe it.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The system build's name.
     */
    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    public static int getScreenWidth(Context context) {
        // In pixels, as the resources' current display metrics report them.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }
}
