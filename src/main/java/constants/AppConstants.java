package constants;

import android.os.Build;

/**
 * The fixed values the shop info requests carry: the device model, the app's id (its package), and
 * the MAC and IMEI as an app sees them (Android gives apps no real ones).
 */
public final class AppConstants {
    public static final String MODEL = Build.MODEL;
    public static final String APP_ID = "com.elbebex.password";
    public static final String MAC = "02:00:00:00:00:00";
    public static final String IMEI = "";

    private AppConstants() {
    }
}
