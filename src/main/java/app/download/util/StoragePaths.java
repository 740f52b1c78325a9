package app.download.util;

import android.os.Environment;

/**
 * The device's shared storage: whether it is there, and its root folder.
 */
public class StoragePaths {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Ends with a slash.
     */
    public static String getRootDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
