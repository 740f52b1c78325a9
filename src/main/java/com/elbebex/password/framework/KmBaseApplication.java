package com.elbebex.password.framework;

import android.app.Application;
import android.content.Context;

import com.elbebex.advertise.AdVertiseApp;
import com.elbebex.core.config.BadgeSettingConf;
import com.elbebex.core.config.ScanQrConfig;
import com.elbebex.core.config.StandbyIPConf;
import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.config.CleanHomeConfig;

import app.settings.RemoteConfig;

import tf.ConfigManager;

import lock.LockManager;

/**
 * The app's Application: keeps the application context for the code that has no other, and starts
 * the app's modules.
 */
public class KmBaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        new AdVertiseApp().start(this);
        LockManager.getInstance().attach(this);
        ConfigManager.getInstance(this).register(CleanGarbageConfig.KEY, CleanGarbageConfig.class);
        ConfigManager.getInstance(this).register(CleanHomeConfig.KEY, CleanHomeConfig.class);
        ConfigManager.getInstance(this).register(ScanQrConfig.KEY, ScanQrConfig.class);
        ConfigManager.getInstance(this).register(StandbyIPConf.KEY, StandbyIPConf.class);
        ConfigManager.getInstance(this).register(RemoteConfig.KEY, RemoteConfig.class);
        ConfigManager.getInstance(this).register(BadgeSettingConf.KEY, BadgeSettingConf.class);
        // The cloud values of the configs registered above and of the switches read through getBoolean
        // (the shop ads' request, the config request's OS version).
        ConfigManager.getInstance(this).fetch("66674002", "report_os_version");
    }
}
