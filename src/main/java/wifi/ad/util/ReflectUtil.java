/*
 * Calls a public method, declared or inherited, that takes one primitive boolean. null comes back
 * both for void methods and for any failure.
 */
package wifi.ad.util;

import java.lang.reflect.Method;

public class ReflectUtil {
    public static Object invokeBooleanMethod(Object cls, String method, boolean param) {
        Class<?> claz = cls.getClass();
        try {
            Method handle = claz.getMethod(method, boolean.class);
            return handle.invoke(cls, param);
        } catch (Exception e) {
        }
        return null;
    }
}
