package config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import core.AdSdkManager;

/**
 * Whether the SDK logs: on for a debuggable build of the host app.
 */
public class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        Context context = AdSdkManager.getInstance().getContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
