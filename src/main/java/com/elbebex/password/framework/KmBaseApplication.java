package com.elbebex.password.framework;

import android.app.Application;
import android.content.Context;

import com.elbebex.advertise.AdVertiseApp;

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
    }
}
