/*
 * Decides, from an A/B flag, remote config and saved timestamps, whether the cached junk-scan
 * result is fresh, what size to show from it, whether a post-clean cooling period applies and
 * whether a background scan is due. Each time window compares the current time with a time stored
 * in CleanPrefs. The cache, cooling and background-scan checks give false or an empty string
 * whenever isCleanExperimentEnabled is false.
 */
package app.clean;

import android.app.ActivityManager;
import android.content.Context;

import abtest.AbTestHelper;

import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.config.CleanHomeConfig;

import log.Logger;

import cache.ScanCache;

import model.ScanItem;

import app.settings.UserSettingsPrefs;

import cleaner.CleanContext;

public class CleanPolicy {

    /**
     * Valid only when an entry exists and its age is under the configured hours converted to
     * milliseconds; for example, 6 hours is 21,600,000 ms. A stale entry is removed, so later
     * loads return null. A saved time ahead of the clock gives a negative age, which counts as
     * valid.
     */
    public static boolean isCacheValid() {
        boolean isAB = isCleanExperimentEnabled();
        if (!isAB) {
            Logger.log("zzzScore cacheValid -> the V1_LSKEY_103625_B is A");
            return false;
        }

        ScanCache.Entry cacheData1 = ScanCache.load("clean_cache");
        if (cacheData1 == null) {
            Logger.log("zzzScore cacheValid -> the cacheData1 is null");
            return false;
        }
        long lExpireEnd = CleanGarbageConfig.getInstance().getCacheValidHours() * 60 * 60 * 1000L;
        long diff = System.currentTimeMillis() - cacheData1.getTime();
        if (diff < lExpireEnd) {
            Logger.log("zzzScore cacheValid -> true");
            return true;
        }
        ScanCache.remove("clean_cache");
        return false;
    }

    /**
     * Uses the same freshness test as isCacheValid but leaves a stale entry in place. Type-5 items
     * are valued with getReducibleMemory when CleanContext.context is set, and other items by
     * their stored size. The float sum is divided by 10^9 and formatted in the default locale, so
     * 1,234,567,890 gives "1.23".
     */
    public static String getCachedJunkSize() {
        boolean isAB = isCleanExperimentEnabled();
        if (!isAB) {
            return "";
        }

        ScanCache.Entry cacheData1 = ScanCache.load("clean_cache");
        if (cacheData1 == null) {
            return "";
        }
        long lExpireEnd = CleanGarbageConfig.getInstance().getCacheValidHours() * 60 * 60 * 1000L;
        long diff = System.currentTimeMillis() - cacheData1.getTime();
        if (diff < lExpireEnd) {
            float lJunkSize = 0;
            for (ScanItem item : cacheData1.getItems().values()) {
                if (5 == item.getType() && CleanContext.context != null) {
                    lJunkSize += getReducibleMemory(CleanContext.context);
                } else {
                    lJunkSize += item.getSize();
                }
            }
            return String.format("%.2f", lJunkSize / 1E9);
        }
        return "";
    }

    /**
     * Cubes the fraction of the configured window that has passed since the last progress clean,
     * counted in whole minutes; for example, 60 of 120 minutes gives 0.125. Past the window, or
     * with a negative gap, the weight is 1.0, so the stored default of 0 gives full weight.
     */
    public static double getReduceWeight(Context appContext) {
        long scanTime =
                (System.currentTimeMillis() - CleanPrefs.getLastCleanProgressTime(appContext))
                        / 1000
                        / 60;
        long CleanSizeReduceTime = CleanHomeConfig.getInstance().getSizeReduceHours() * 60L;

        Logger.logFormat(
                "zzzScore getReduceWeight -> scanTime %d CleanSizeReduceTime %d",
                scanTime, CleanSizeReduceTime);

        if (scanTime <= CleanSizeReduceTime && scanTime >= 0) {
            return Math.pow(scanTime * 1.0 / CleanSizeReduceTime, 3);
        } else return 1.0;
    }

    /**
     * Used RAM in bytes, computed as total minus available memory reported by
     * ActivityManager.MemoryInfo.
     */
    public static long getUsedMemory(Context c) {
        ActivityManager mActivityManager =
                (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        return mi.totalMem - mi.availMem;
    }

    /**
     * Elapsed milliseconds are truncated to whole minutes, so 59,999 ms counts as 0. Cooling
     * applies while that value is between 0 and the configured minutes, inclusive.
     */
    public static boolean isInCoolingPeriod(Context appContext) {
        boolean isAB = isCleanExperimentEnabled();
        boolean inCooling = false;
        if (!isAB) {
            Logger.log("zzzScan inCoolingPeriod false, the 103625 is A");
            return false;
        }

        long cleanTime =
                (System.currentTimeMillis() - CleanPrefs.getLastCleanTaskTime(appContext));
        cleanTime = cleanTime / 1000 / 60;
        long limitTime = CleanGarbageConfig.getInstance().getCoolingMinutes();
        if (cleanTime <= limitTime && cleanTime >= 0) inCooling = true;
        else inCooling = false;

        Logger.log("zzzScore inCooling -> " + inCooling + " the cleanTime is " + cleanTime + " the limitTime is " + limitTime);
        return inCooling;
    }

    /**
     * The percent is applied with integer division before weighting: 3,000,000,000 bytes used at
     * 20% is 600,000,000, and a weight of 0.125 gives 75,000,000. The weight reads its time
     * through CleanContext.context, not appContext.
     */
    public static double getReducibleMemory(Context appContext) {
        double reduceWeight = getReduceWeight(CleanContext.context);

        int percent = CleanHomeConfig.getInstance().getMemoryPercent();
        long mUsedMem = getUsedMemory(appContext);
        long lMemLen = mUsedMem * percent / 100;

        Logger.logFormat(
                "zzzScore initDlen -> the lMemLen is %d , the percent is %d ",
                lMemLen, percent);

        double dlen = lMemLen * 1.0 * reduceWeight;

        Logger.logFormat("zzzScore initDlen -> the reduceWeight is %f dlen -> %f", reduceWeight, dlen);

        return dlen;
    }

    public static boolean isCleanExperimentEnabled() {
        return AbTestHelper.matches("V1_LSKEY_108434", "A");
    }

    /**
     * Requires the flag, the silent-scan switch and the "settings_pref_scan" setting. After that,
     * a scan is due once the seconds since the last clean task exceed the interval (24 hours is
     * 86,400 s), or when that gap is negative.
     */
    public static boolean needsBackgroundScan(Context context) {
        boolean isA = isCleanExperimentEnabled();
        if (!isA) {
            Logger.log("zzzScan needBackScan false, the 103625 is A");
            return false;
        }

        CleanGarbageConfig garbageConfig = CleanGarbageConfig.getInstance();
        boolean silentScanSwitch = garbageConfig.isSilentScanEnabled();
        if (!silentScanSwitch) {
            Logger.log("zzzScan needBackScan false, the silentScanSwitch is false");
            return false;
        }

        boolean scanned = UserSettingsPrefs.getBooleanSetting(context, "settings_pref_scan", false);
        if (!scanned) {
            Logger.log("zzzScan needBackScan false, the PREF_KEY_SCAN is false");
            return false;
        }

        long cleanTime =
                (System.currentTimeMillis() - CleanPrefs.getLastCleanTaskTime(context));
        cleanTime = cleanTime / 1000;
        long limitTime = garbageConfig.getScanIntervalHours() * 60 * 60L;
        boolean inInterval = false;
        if (cleanTime <= limitTime && cleanTime >= 0) inInterval = true;
        else inInterval = false;

        Logger.log("zzzScan needBackScan inInterval is " + inInterval);
        return !inInterval;
    }
}
