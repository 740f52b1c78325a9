package statusbar;

import android.os.Build;

/**
 * Whether the system lets the app draw a light status bar (dark icons), Android 6 and later.
 */
public final class StatusBarSupport {
    private StatusBarSupport() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
