package feature;

import com.elbebex.taichi.TaiChiApi;

/**
 * The benefits (welfare) feature switch: on for the A/B group "B" of its key.
 */
public final class BenefitSwitch {
    public static final String KEY = "benefit_switch";

    private BenefitSwitch() {
    }

    public static boolean isEnabled() {
        return "B".equals(TaiChiApi.getString(KEY, "A"));
    }
}
