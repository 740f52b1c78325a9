package com.elbebex.wifitools.netacc;

public final class R {
    private R() {}

    public static final class array {
        public static final int araapp_framework_weekday = 2130903041;
        public static final int bad_weather_msg = 2130903042;
        public static final int bad_weather_title = 2130903043;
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
        public static final int xiaomi_allow_tips = 2130903076;
        public static final int xiaomi_boot_child_page_retrieve_value = 2130903077;
        public static final int xiaomi_locating_retrieve_value = 2130903078;
        public static final int xiaomi_notification_post_chain_value = 2130903079;
        public static final int xiaomi_pop_retrieve_value = 2130903080;

        private array() {}
    }

    public static final class plurals {
        public static final int araapp_framework_num_minutes_ago = 2131689472;
        public static final int framework_num_minutes_ago = 2131689473;

        private plurals() {}
    }

    public static final class raw {
        public static final int entities = 2131755010;
        public static final int keep = 2131755013;

        private raw() {}
    }

    public static final class xml {
        public static final int accessibilityservice = 2132017152;
        public static final int appara_file_paths = 2132017153;
        public static final int araapp_framework_empty = 2132017154;
        public static final int bd_file_paths = 2132017156;
        public static final int file_paths = 2132017157;
        public static final int framework_empty = 2132017162;
        public static final int gdt_file_path = 2132017163;
        public static final int ksad_file_paths = 2132017165;
        public static final int oneid_keep = 2132017166;
        public static final int perms_accessibility = 2132017167;

        private xml() {}
    }
}
