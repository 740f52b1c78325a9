/*
 * Wraps Arrays.asList: the result is a fixed-size view backed by the array, so set writes through
 * to the array and add or remove throw.
 */
package ads.util;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    static public  <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }

}
