package app.download.util;

import java.io.File;

/**
 * Utils to check/prepare directory
 */
public class DirUtils {

    /**
     * Ensure directory exists; if not, create it.
     *
     * @param path Path to directory
     * @return True if exists already or created successfully otherwise false
     */
    public static boolean ensureDir(String path) {
        // A null path reports failure instead of throwing.
        if (null == path) {
            return false;
        }
        File dir = new File(path);
        // Returns true for any existing path, including a regular file.
        if (dir.exists()) {
            return true;
        } else {
            // mkdirs also creates missing parents and returns false if any step fails.
            return dir.mkdirs();
        }
    }
}
