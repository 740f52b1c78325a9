package com.elbebex.taichi;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in: the A/B test switch service (an outside server and its client). getString answers the
 * group set for a key with setString, or the caller's default when none is set.
 */
public final class TaiChiApi {
    private static final Map<String, String> values = new HashMap<>();

    private TaiChiApi() {
    }

    public static synchronized String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public static synchronized void setString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
