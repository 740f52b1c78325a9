/*
 * Covers the silent background junk scan and CleanPolicy's decisions about its cache. setUp turns
 * on the experiment, the scan setting and storage permission, fixes memory at 4 GB total with 1 GB
 * free, and marks the process as cached. Each test then removes one condition or changes config
 * and checks the stored "clean_cache" entry, its validity, the junk size string and the cooling
 * period. runScheduledScan drives the scheduler on the main looper and waits on
 * SilentScanner.scanning. tearDown clears that flag and the experiment so leftovers from one test
 * can't reach the next.
 */
package app.clean;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.elbebex.taichi.TaiChiApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cache.ScanCache;
import model.ScanItem;
import app.settings.UserSettingsPrefs;
import tf.ConfigManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The junk clean: the silent background scan, its cache and the rules that decide on both. */
@RunWith(RobolectricTestRunner.class)
public class CleanTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private static final long HOUR = 3600_000L;

    @Before
    public void setUp() {
        // Two-decimal size strings are compared with a dot, and the US default locale makes
        // default-locale formatting use one.
        Locale.setDefault(Locale.US);
        TaiChiApi.setString("V1_LSKEY_108434", "A");
        UserSettingsPrefs.putBooleanSetting(app, "settings_pref_scan", true);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_000_000_000L;
        shadowOf(am).setMemoryInfo(memory);
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
    }

    @After
    public void tearDown() {
        TaiChiApi.setString("V1_LSKEY_108434", null);
        // A scan still running when a test's wait ends would otherwise leave the flag set for the
        // next test.
        SilentScanner.scanning = false;
    }

    /**
     * Replaces the process list with this app's pid alone, at the given importance, which decides
     * foreground or background for the scan.
     */
    private void setImportance(int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), null);
        info.importance = importance;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(info));
    }

    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is zeros; only the length matters for the sizes.
            out.write(new byte[bytes]);
        }
    }

    private static void runScheduledScan() throws InterruptedException {
        SilentScanner.scheduleScan();
        // Advances a second so a delayed scan post on the main looper runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Then waits up to 500 rounds of 10 ms, about 5 seconds, idling the looper each round so
        // results posted back to the main thread run.
        for (int i = 0; i < 500 && SilentScanner.scanning; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void backgroundScanCachesTheJunkItFound() throws Exception {
        write(new File(app.getCacheDir(), "images/a.jpg"), 3000);
        write(new File(app.getCacheDir(), "b.bin"), 1000);
        write(new File(app.getFilesDir(), "logs/run.log"), 500);
        write(new File(app.getFilesDir(), "keep.db"), 700);
        assertFalse(CleanPolicy.isCacheValid());

        runScheduledScan();

        ScanCache.Entry entry = ScanCache.load("clean_cache");
        assertNotNull(entry);
        Map<String, ScanItem> items = entry.getItems();
        // Files under images are reported as one entry for the folder, 3000 bytes.
        assertEquals(3000, items.get(new File(app.getCacheDir(), "images").getAbsolutePath()).getSize());
        assertEquals(ScanItem.TYPE_TEMP, items.get(new File(app.getFilesDir(), "logs/run.log").getAbsolutePath()).getType());
        // keep.db gets no entry, while the cache files and the log do.
        assertNull(items.get(new File(app.getFilesDir(), "keep.db").getAbsolutePath()));
        // Behind the expected size: 3000 + 1000 + 500 = 4500 bytes of files, plus 20 % of the
        // 3,000,000,000 bytes in use, which is 600,000,000. That totals 600,004,500 bytes, shown
        // in units of 10^9 as 0.60.
        assertTrue(CleanPolicy.isCacheValid());
        // files 4500 bytes, plus 20 % of the 3 GB in use at full weight (never cleaned)
        assertEquals("0.60", CleanPolicy.getCachedJunkSize());

        // a clean an hour ago: no new scan for 6 hours
        CleanPrefs.setLastCleanTaskTime(app, System.currentTimeMillis() - HOUR);
        assertFalse(CleanPolicy.needsBackgroundScan(app));
        // An hour after a clean the cooling period is already over, yet 10 minutes after one it is
        // still on.
        assertFalse(CleanPolicy.isInCoolingPeriod(app));
        CleanPrefs.setLastCleanTaskTime(app, System.currentTimeMillis() - 10 * 60_000L);
        assertTrue(CleanPolicy.isInCoolingPeriod(app));
    }

    @Test
    public void noScanInTheForegroundOrWithoutTheExperimentOrPermission() throws Exception {
        // Foreground importance alone blocks the scan.
        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        runScheduledScan();
        assertNull(ScanCache.load("clean_cache"));

        setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        // Next, back in the background but without storage permission.
        shadowOf(app).denyPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        runScheduledScan();
        assertNull(ScanCache.load("clean_cache"));

        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // Next, with permission but the experiment on another branch. None of the three runs
        // leaves a cache, and the policy then reports an invalid cache, an empty size string and
        // no cooling period.
        TaiChiApi.setString("V1_LSKEY_108434", "B");
        runScheduledScan();
        assertNull(ScanCache.load("clean_cache"));
        assertFalse(CleanPolicy.isCacheValid());
        assertEquals("", CleanPolicy.getCachedJunkSize());
        assertFalse(CleanPolicy.isInCoolingPeriod(app));
    }

    @Test
    public void expiredCacheIsDroppedAndCloudConfigMovesTheLimits() {
        Map<String, ScanItem> items = new HashMap<>();
        items.put("x", new ScanItem(ScanItem.TYPE_CACHE, "/x", 1_500_000_000L));
        // Saved 25 hours ago, outside the validity window in force, so the check below both fails
        // and removes the entry.
        ScanCache.save("clean_cache", items, System.currentTimeMillis() - 25 * HOUR);
        assertFalse(CleanPolicy.isCacheValid());
        assertNull(ScanCache.load("clean_cache"));

        ScanCache.save("clean_cache", items, System.currentTimeMillis() - 25 * HOUR);
        // With validity raised to 48 hours, the same 25-hour-old entry counts again. Its
        // 1,500,000,000 bytes read as 1.50 with no memory share added. With silent_scan at 0,
        // needsBackgroundScan stays false even with no clean ever recorded.
        ConfigManager.getInstance(app).update("clean_garbage", "{\"cache_valid_hours\":48,\"silent_scan\":0}");
        assertEquals("1.50", CleanPolicy.getCachedJunkSize());
        CleanPrefs.setLastCleanTaskTime(app, 0);
        assertFalse(CleanPolicy.needsBackgroundScan(app));

        CleanPrefs.setLastCleanProgressTime(app, System.currentTimeMillis() - 60 * 60_000L);
        // An hour since the last clean progress must give a reduce weight of about 0.125.
        assertEquals(0.125, CleanPolicy.getReduceWeight(app), 0.01);
    }
}
