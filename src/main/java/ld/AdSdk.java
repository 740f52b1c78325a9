package ld;

import android.app.Application;

import com.elbebex.adsdk.config.SdkAdConfig;

import core.AdSdkManager;
import tf.ConfigManager;

/**
 * Starts the ad SDK once per process: keeps the application and registers the SDK's config.
 */
public final class AdSdk {
    private static Application application;

    private AdSdk() {
    }

    public static synchronized void init(Application app) {
        if (application == app) {
            return;
        }
        application = app;
        ConfigManager.getInstance(app).register(SdkAdConfig.KEY, SdkAdConfig.class);
        AdSdkManager.getInstance().init(app);
    }
}
