package flags;

import android.content.pm.ApplicationInfo;

import app.settings.AppContext;

/**
 * Flags of the app's build.
 */
public final class BuildFlags {
    private BuildFlags() {
    }

    /**
     * True in a debuggable build.
     */
    public static boolean isEnabled() {
        return (AppContext.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
