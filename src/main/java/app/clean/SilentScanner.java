/*
 * Starts a junk scan in the background only when the app is not in the foreground, no scan is
 * running, write-storage permission is granted and CleanPolicy.needsBackgroundScan agrees. The
 * static scanning flag is set before the scan starts and cleared in onScanFinished. That method
 * then saves the results under "clean_cache", the entry CleanPolicy reads, and logs an analytics
 * event. scheduleScan runs the same checks after a one-second delay.
 */
package app.clean;

import android.content.Context;
import android.os.Handler;

import scan.JunkScanner;

import java.util.HashMap;
import java.util.Map;

import log.Logger;

import org.json.JSONObject;

import cache.ScanCache;

import app.settings.AnalyticsLogger;
import app.settings.AppContext;

import cleaner.CleanContext;

import permission.PermissionUtils;

public class SilentScanner {

    /**
     * While true, startBackgroundScan returns early, which keeps scans from overlapping.
     */
    public static boolean scanning = false;

    public static void startBackgroundScan() {
        Context context = AppContext.getAppContext();
        boolean isForeground = AppContext.getApp().isAppForeground();
        if (isForeground) {
            Logger.log("zzzScan needBackScan false, the app in the foreground");
            return;
        }
        if (scanning) {
            Logger.log("zzzScan needBackScan false, the scanning is true");
            return;
        }

        boolean write = PermissionUtils.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (!write) {
            Logger.log("zzzScan needBackScan false, the WRITE_EXTERNAL_STORAGE is false");
            return;
        }
        // periodically background scanning
        if (CleanPolicy.needsBackgroundScan(context)) {
            scanning = true;
            CleanContext.init();
            JunkScanner clean = new JunkScanner();
            clean.setContext(CleanContext.context);
            clean.start(success -> onScanFinished(clean, success));
        }
    }

    public static void scheduleScan() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(() -> runScan(), 1000);
    }

    public static void onScanFinished(JunkScanner task, boolean success) {
        scanning = false;

        // Results and scan time are saved whether success is true or false.
        boolean status = ScanCache.save("clean_cache", task.getResults(), task.getScanTime());
        Logger.log("zzzScan saveCache status: " + status);
        Map<String, String> extra = new HashMap<>();
        extra.put("source", "silentScan");
        AnalyticsLogger.logEvent("cl_cache_update_finish", new JSONObject(extra).toString());
    }

    public static void runScan() {
        SilentScanner.startBackgroundScan();
    }
}
