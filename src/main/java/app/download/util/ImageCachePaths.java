/*
 * Builds the image cache directory from StoragePaths' root plus a fixed relative path ending in a
 * slash.
 */
package app.download.util;

/**
 * ImageCache's folders' path utils.
 */

public class ImageCachePaths {

    public static String getImageCacheDir() {
        if(StoragePaths.isSdCardAvailable()) {
            return StoragePaths.getRootDir() + "WifiMasterKey/cache/images/";
        }
        return StoragePaths.getRootDir() + "WifiMasterKey/cache/images/";
    }
}
