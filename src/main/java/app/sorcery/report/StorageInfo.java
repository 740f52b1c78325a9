/*
 * Reports free external storage in whole megabytes, or -1 when the lookup throws.
 */
package app.sorcery.report;

import android.os.Environment;
import android.os.StatFs;

/**
 * 存储卡可用空间(MB)，失败时为 -1
 */

public class StorageInfo {
    public static long getAvailableMb() {
        long available = -1;
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // The cast widens block size to long before multiplying, so large counts cannot
            // overflow int; 4096-byte blocks × 262144 gives 1024 MB.
            available = (long) statFs.getBlockSize() * statFs.getAvailableBlocks() / 1024 / 1024;
        } catch (Exception e) {

        }
        return available;
    }
}
