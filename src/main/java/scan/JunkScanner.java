/*
 * Scans on a new thread into a fresh map, keyed by absolute path plus one "memory" entry for the
 * heap in use, then posts to the main thread to replace the results and call back. start needs
 * setContext first; a null context throws inside the try and reports a failed scan. Because the
 * swap happens on the main thread, getResults read there after the callback sees the whole new
 * set.
 */
package scan;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import model.ScanItem;

/**
 * Finds the app's junk on a background thread: everything in its cache folders, the temporary and
 * log files in its files folder, and the memory it holds. The callback runs on the main thread,
 * also when the scan failed.
 */
public class JunkScanner {

    public interface Callback {
        void onScanFinished(boolean success);
    }

    private Context context;
    private final Map<String, ScanItem> results = new LinkedHashMap<>();
    /**
     * Set on the scan thread when the scan ends, whether or not it succeeded.
     */
    private long scanTime;

    public void setContext(Context context) {
        this.context = context;
    }

    public void start(final Callback callback) {
        new Thread(() -> {
            boolean success;
            final Map<String, ScanItem> found = new LinkedHashMap<>();
            try {
                scanCache(context.getCacheDir(), found);
                scanCache(context.getExternalCacheDir(), found);
                scanTemp(context.getFilesDir(), found);
                Runtime runtime = Runtime.getRuntime();
                // Heap in use is total minus free; for example, 48 MB total and 20 MB free gives
                // 28 MB.
                found.put("memory", new ScanItem(ScanItem.TYPE_MEMORY, null,
                        runtime.totalMemory() - runtime.freeMemory()));
                success = true;
            } catch (RuntimeException e) {
                success = false;
            }
            scanTime = System.currentTimeMillis();
            final boolean done = success;
            // On failure the partly filled map still replaces the earlier results.
            new Handler(Looper.getMainLooper()).post(() -> {
                results.clear();
                results.putAll(found);
                callback.onScanFinished(done);
            });
        }, "JunkScanner").start();
    }

    public Map<String, ScanItem> getResults() {
        return results;
    }

    public long getScanTime() {
        return scanTime;
    }

    /**
     * Each top-level entry of a cache folder becomes one item, sized over its whole tree. A
     * missing or unlistable folder adds nothing.
     */
    private static void scanCache(File dir, Map<String, ScanItem> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            found.put(child.getAbsolutePath(), new ScanItem(ScanItem.TYPE_CACHE, child.getAbsolutePath(), sizeOf(child)));
        }
    }

    private static void scanTemp(File dir, Map<String, ScanItem> found) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Subfolders are walked, but only names ending in .tmp or .log are taken.
                scanTemp(child, found);
            } else if (child.getName().endsWith(".tmp") || child.getName().endsWith(".log")) {
                found.put(child.getAbsolutePath(), new ScanItem(ScanItem.TYPE_TEMP, child.getAbsolutePath(), child.length()));
            }
        }
    }

    private static long sizeOf(File file) {
        // listFiles gives null for a plain file, which ends the recursion with the file's length;
        // a folder holding files of 3 and 5 bytes sizes to 8.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }
}
