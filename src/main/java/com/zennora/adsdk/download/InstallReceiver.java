package com.zennora.adsdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;

import model.AdInstallEvent;
import wifi.ad.util.AdLog;
import wifi.ad.util.EventBus;

/**
 * Turns the system's package added / removed broadcasts into install events on the SDK's EventBus,
 * where the ad views match them to the app they offer. An update of an app already there is no
 * install event.
 */
public class InstallReceiver extends BroadcastReceiver {

    private static Context registeredContext;

    /**
     * Once per application: a second call, from any context of the app, adds no second receiver.
     */
    public static synchronized void register(Context context) {
        context = context.getApplicationContext();
        if (context == registeredContext) {
            return;
        }
        registeredContext = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new InstallReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new InstallReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        boolean installed = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction());
        AdLog.info("InstallReceiver " + data.getSchemeSpecificPart() + " installed = " + installed);
        EventBus.getInstance().postEvent(new AdInstallEvent(data.getSchemeSpecificPart(), installed));
    }
}
