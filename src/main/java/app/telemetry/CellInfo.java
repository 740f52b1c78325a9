package app.telemetry;

import android.Manifest;
import android.content.pm.PackageManager;

import app.settings.AppContext;

/**
 * Whether the app may read where the device is.
 */
public final class CellInfo {
    private CellInfo() {
    }

    public static boolean isLocationAvailable() {
        return AppContext.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
