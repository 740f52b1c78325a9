package common;

import app.settings.AppContext;
import ld.AdSdk;

/**
 * Starts the ad SDK for the app, once.
 */
public final class AdSdkInit {
    private AdSdkInit() {
    }

    public static void init() {
        AdSdk.init(AppContext.getApplication());
    }
}
