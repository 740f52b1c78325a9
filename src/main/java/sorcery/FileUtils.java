/*
 * Reports whether a path exists, returning false on any error such as a null path.
 */
package sorcery;

import java.io.File;

public class FileUtils {

    public static boolean fileExists(String path) {
        try {
            return new File(path).exists();
        } catch (Throwable e) {}
        return false;
    }
}
