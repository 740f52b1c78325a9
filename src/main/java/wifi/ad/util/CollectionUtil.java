/*
 * Treats a null collection the same as an empty one, for null-tolerant checks.
 */
package wifi.ad.util;

import java.util.Collection;

public class CollectionUtil {

    /**
     * 判断集合是否为空或者长度为0
     */
    public static boolean isEmpty(Collection collection) {
        if (collection == null || collection.isEmpty()) {
            return true;
        }

        return false;
    }
}
