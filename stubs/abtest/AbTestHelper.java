package abtest;

import com.elbebex.taichi.TaiChiApi;

/**
 * Stand-in: the A/B test helper of the switch service. matches tells whether the group set for the
 * key (TaiChiApi) is the given one; a key with no group set matches none.
 */
public final class AbTestHelper {
    private AbTestHelper() {
    }

    public static boolean matches(String key, String value) {
        String group = TaiChiApi.getString(key, null);
        return group != null && group.equals(value);
    }
}
