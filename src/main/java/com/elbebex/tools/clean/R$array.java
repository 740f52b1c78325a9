/*
 * Holds array-resource IDs as compile-time constants in a final class with a private constructor,
 * so it is only a namespace. Each name here has the same value as the same name in the scanner
 * package's array class, so an ID read through either class is the same number. Unlike that class,
 * it has no camera_scanner_tips, and 2130903044 is not named here. Because javac inlines these
 * constants into the classes that read them, editing a value requires rebuilding those classes.
 */
package com.elbebex.tools.clean;

public final class R$array {
    public static final int araapp_framework_weekday = 2130903041;
    public static final int bad_weather_msg = 2130903042;
    public static final int bad_weather_title = 2130903043;

    /**
     * The values jump from 2130903043 to 2130903050, and no field in this class takes the numbers
     * in between.
     */
    public static final int framework_weekday = 2130903050;
    public static final int hauwei_allow_tips = 2130903051;
    public static final int hauwei_cancel_tips = 2130903052;
    public static final int hauwei_status_tips = 2130903053;
    public static final int huawei_notification_post_chain_value = 2130903054;
    public static final int huawei_notification_post_retrieve_value = 2130903055;
    public static final int oppo_allow_tips = 2130903057;
    public static final int oppo_association_boot_transitionpage_value = 2130903058;
    public static final int oppo_boot_transitionpage_value = 2130903059;
    public static final int oppo_cancel_tips = 2130903060;
    public static final int oppo_notification_post_chain_value = 2130903061;
    public static final int oppo_notification_post_retrieve_value = 2130903062;
    public static final int oppo_notification_post_retrieve_value_old = 2130903063;
    public static final int oppo_pop_transitionpage_value = 2130903064;
    public static final int oppo_run_background_chain1_value = 2130903065;
    public static final int oppo_run_background_chain2_value = 2130903066;
    public static final int oppo_run_background_child_page_retrieve_value = 2130903067;
    public static final int oppo_run_background_retrieve_value = 2130903068;
    public static final int sktq_weather_badge_msg = 2130903069;
    public static final int support_phone_brands = 2130903070;
    public static final int vip_right_desc_arr = 2130903071;
    public static final int vip_right_title_arr = 2130903072;

    /**
     * The values jump from 2130903072 to 2130903076, and the numbers in between are not named in
     * this class.
     */
    public static final int xiaomi_allow_tips = 2130903076;
    public static final int xiaomi_boot_child_page_retrieve_value = 2130903077;
    public static final int xiaomi_locating_retrieve_value = 2130903078;
    public static final int xiaomi_notification_post_chain_value = 2130903079;
    public static final int xiaomi_pop_retrieve_value = 2130903080;

    private R$array() {
    }
}
