package com.velvilor.wallet;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int liveness_detection_step = 2131493551;
        public static final int wifipay_auth_country_code_select = 2131493811;
        public static final int wifipay_amount_enter = 2131493810;
        public static final int wifipay_layout_marquee_view = 2131493863;
        public static final int wifipay_layout_home_exit_advert = 2131493862;
        public static final int wifipay_home_setting_main = 2131493849;
        public static final int wifipay_home_remain_main = 2131493848;
        public static final int wifipay_protocol_item = 2131493870;
        public static final int bottom_title_layout = 2131492971;
        public static final int wifipay_manager_bankcard_bottom_item = 2131493864;
        public static final int wifipay_manager_bankcard_item = 2131493865;
        public static final int wifipay_manager_bankcard_newcard = 2131493866;
        public static final int wifipay_fragment_show_photo = 2131493826;
        public static final int wifipay_fragment_person_profession_item = 2131493823;
        public static final int wifipay_activity_realname_success = 2131493789;
        public static final int wifipay_activity_home_gridview_item = 2131493769;
        public static final int wifipay_fragment_retrieve_pp_card = 2131493824;
        public static final int wifipay_activity_withdraw_select_card_item = 2131493808;
        public static final int wifipay_activity_hybrid = 2131493771;
        public static final int wifipay_view_qrcode = 2131493886;
        public static final int wifipay_activity_coupon_listview_footer = 2131493761;
        public static final int wifipay_pay_entry = 2131493868;
        public static final int wifipay_payment_code_popup = 2131493869;
        public static final int wifipay_select_card_item = 2131493871;
        public static final int wifipay_activity_pay_confirm = 2131493785;
        public static final int wifipay_view_qrcode_tips = 2131493887;
        public static final int wifipay_activity_authentication = 2131493758;
        public static final int wifipay_activity_barcode = 2131493760;
        public static final int wifipay_activity_payresult_success = 2131493787;
        public static final int wifipay_activity_success = 2131493798;
        public static final int wifipay_activity_qrcode = 2131493788;
        public static final int wifipay_fragment_deposit_input = 2131493816;
        public static final int wifipay_fragment_transfer_account_input = 2131493827;
        public static final int wifipay_setting_personal_data = 2131493874;
        public static final int wifipay_fragment_pay_result = 2131493822;
        public static final int wifipay_activity_password_recovery_verify = 2131493784;
        public static final int wifipay_activity_select_card = 2131493793;
        public static final int wifipay_sms_verify_layout = 2131493876;
        public static final int wifipay_fragment_withdraw_amount_input = 2131493829;
        public static final int wifipay_view_barcode_tips = 2131493881;
        public static final int wifipay_activity_identify_result = 2131493775;
        public static final int wifipay_activity_validate_idcard = 2131493806;
        public static final int wifipay_fragment_new_card_no = 2131493819;
        public static final int wifipay_activity_identify_fail = 2131493774;
        public static final int wifipay_activity_deposit_select_card = 2131493762;
        public static final int wifipay_view_refund = 2131493888;
        public static final int wifipay_virtual_keyboard_item = 2131493889;
        public static final int wifipay_activity_withdraw_select_card = 2131493807;
        public static final int wifipay_unverification_code = 2131493878;
        public static final int wifipay_virtual_keyboard_layout = 2131493890;
        public static final int wifipay_activity_password_recovery = 2131493783;
        public static final int wifipay_activity_password_general = 2131493782;
        public static final int wifipay_framework_view_layer = 2131493837;
        public static final int wifipay_framework_two_text_view = 2131493836;
        public static final int wifipay_activity_password_bindcard_verify = 2131493781;

        public static final int wifipay_activity_thaw_account = 2131493802;
        public static final int wifipay_fragment_not_realname_upload_info = 2131493821;
        public static final int wifipay_activity_order_confirm = 2131493779;
        public static final int wifipay_verify_llview = 2131493879;
        public static final int wifipay_include_alertheader = 2131493850;
        public static final int wifipay_view_protocol = 2131493885;
        public static final int activity_blank = 2131492896;
        public static final int wp_aty_home_webview = 2131494100;
        public static final int wifipay_dialog_bindcard_tips = 2131493815;
        public static final int wifipay_activity_transfer_time = 2131493804;
        public static final int wifipay_home_bill_main_footer = 2131493845;
        public static final int wifipay_framework_viewstub_edit_text_clear = 2131493838;
        public static final int wifipay_framework_base_activity = 2131493830;
        public static final int wifipay_activity_add_card_pay = 2131493757;

        public static final int wifipay_activity_password = 2131493780;
        public static final int liveness_layout = 2131493552;
        public static final int wifipay_transfer_explain_dialog = 2131493877;

        public static final int wifipay_home_content_header_title = 2131493847;

        public static final int wifipay_home_bill_list_item = 2131493843;
        public static final int wifipay_activity_new_home_gridview_item = 2131493777;
        public static final int wifipay_item_alertbutton = 2131493853;
        public static final int wifipay_view_home_banner = 2131493882;
        public static final int wifipay_auth_item_country = 2131493812;

        public static final int wifi_pay_base_fragment = 2131493750;

        public static final int wifipay_layout_alertview_alert_horizontal = 2131493859;
        public static final int wifipay_layout_alertview_actionsheet = 2131493857;
        public static final int wifipay_home_advert_default = 2131493839;
        public static final int wifipay_activity_sms_validator = 2131493797;
        public static final int wifipay_include_checkbox = 2131493851;
        public static final int wifipay_custom_toast = 2131493813;
        public static final int wifipay_framework_edit_text_view = 2131493834;
        public static final int wifipay_home_bill_main_header = 2131493846;
        public static final int wifipay_activity_home = 2131493768;
        public static final int wifipay_framework_layout_time_dialog = 2131493835;
        public static final int wifipay_fragment_retrieve_pp_verify = 2131493825;
        public static final int wifipay_activity_idcard_check_fail = 2131493773;
        public static final int wifipay_framework_dialog_loading = 2131493832;
        public static final int wifipay_activity_face_live_agreement_ks = 2131493766;
        public static final int wifipay_activity_selectcard_item = 2131493795;
        public static final int wifipay_activity_deposit_selectcard_item = 2131493763;
        public static final int wifipay_activity_redpackage_refund = 2131493791;
        public static final int wifipay_mobile_phone_description = 2131493867;
        public static final int wifipay_activity_take_bankcard = 2131493800;
        public static final int wifipay_layout_advert_img_view = 2131493855;
        public static final int wifipay_home_bill_list_header = 2131493842;
        public static final int wifipay_framework_dialog_pay_loading = 2131493833;
        public static final int wifipay_activity_realname_upload_idcard = 2131493790;
        public static final int wifipay_home_bill_detail_item = 2131493840;
        public static final int wifipay_layout_alertview_alert_vertical = 2131493860;
        public static final int wifipay_home_bill_main = 2131493844;
        public static final int wifipay_layout_alertview_alert = 2131493858;
        public static final int wifipay_layout_alertview = 2131493856;
        public static final int wifipay_fragment_hybrid = 2131493817;
        public static final int wifipay_activity_deposit_transfer_withdraw_password = 2131493764;
        public static final int wifipay_view_home_grid = 2131493883;
        public static final int wifipay_activity_idcard_check = 2131493772;
        public static final int wifipay_alertview_data = 2131493809;
        public static final int wifipay_framework_dialog_alert = 2131493831;
        public static final int wifipay_item_transfer_linkman = 2131493854;
        public static final int wifipay_fragment_not_realname = 2131493820;
        public static final int wifipay_activity_transfer_amount_input = 2131493803;
        public static final int wifipay_fragment_new_card_detail = 2131493818;
        public static final int wifipay_select_card_item_wx = 2131493872;
        public static final int wifipay_wifiactivity_fragment_card_detail = 2131493891;
        public static final int wifipay_view_home_head = 2131493884;
        public static final int wifipay_activity_upload_recognition = 2131493805;
        public static final int wifipay_home_bill_details = 2131493841;
        public static final int wifipay_activity_secret_free = 2131493792;
        public static final int wifipay_activity_no_realname = 2131493778;
        public static final int wifipay_activity_select_coupon = 2131493794;
        public static final int wifipay_activity_suggest_feedback = 2131493799;
        public static final int wifipay_setting_pay_item = 2131493873;
        public static final int wifipay_activity_bank_list = 2131493759;
        public static final int wifipay_activity_selectcoupon_item = 2131493796;
        public static final int wifipay_activity_take_idcard = 2131493801;
        public static final int wifipay_activity_face_live_agreement = 2131493765;
        public static final int wifipay_activity_fail = 2131493767;
        public static final int wifipay_activity_home_main = 2131493770;
        public static final int wifipay_activity_module_title = 2131493776;
        public static final int wifipay_activity_payment_code = 2131493786;
        public static final int wifipay_date_picker_dialog = 2131493814;
        public static final int wifipay_fragment_upload_id_card = 2131493828;
        public static final int wifipay_include_secret_checkbox = 2131493852;
        public static final int wifipay_layout_home_enter_advert = 2131493861;
        public static final int wifipay_setting_remainpay_item = 2131493875;
        public static final int wifipay_view_alert = 2131493880;
    }

    public static final class raw {
        private raw() {
        }

        public static final int meglive_well_done = 2131755016;
        public static final int oliveapp_step_hint_eyeclose = 2131755017;
        public static final int oliveapp_step_hint_getready = 2131755018;
        public static final int oliveapp_step_hint_headdown = 2131755019;
        public static final int oliveapp_step_hint_headleft = 2131755020;
        public static final int oliveapp_step_hint_headright = 2131755021;
        public static final int oliveapp_step_hint_headshake = 2131755022;
        public static final int oliveapp_step_hint_headup = 2131755023;
        public static final int oliveapp_step_hint_mouthopen = 2131755024;
        public static final int oliveapp_step_hint_nextaction = 2131755025;
        public static final int oliveapp_step_hint_notuser = 2131755026;
        public static final int oliveapp_step_hint_timeout = 2131755027;
        public static final int oliveapp_step_hint_verificationfail = 2131755028;
        public static final int oliveapp_step_hint_verificationpass = 2131755029;

        public static final int shake_audio = 2131755030;
    }


    public static final class style {
        private style() {
        }

        public static final int DialogTheme = 2131886467;

        public static final int wifipay_dialog_bottom_text = 2131886921;
        public static final int WP_SelectCardTheme = 2131886685;
        public static final int wifipay_amount_view_across = 2131886913;
        public static final int wifipay_font_6e6e6e_60 = 2131886948;
        public static final int wifipay_font_ffffff_38 = 2131886963;
        public static final int wifipay_font_333333_54 = 2131886938;
        public static final int wifipay_divider_line_style = 2131886922;
        public static final int wifipay_font_0285f0_81 = 2131886928;
        public static final int wifipay_font_228b22_58 = 2131886930;
        public static final int wifipay_home_grid_view = 2131886973;
        public static final int wifipay_font_333333_44 = 2131886934;
        public static final int wifipay_font_333333_40 = 2131886933;
        public static final int wifipay_font_ffffff_60 = 2131886967;
        public static final int wifipay_font_0285f0_42 = 2131886926;
        public static final int wifipay_font_ffffff_48 = 2131886966;
        public static final int wifipay_AppTheme = 2131886908;
        public static final int wifipay_bankcard_item_text = 2131886916;
        public static final int wp_width_match_height_match = 2131887008;
        public static final int Wifipay_Date_DialogStyle = 2131886811;
        public static final int wifipay_font_353535_94 = 2131886942;
        public static final int wifipay_font_999999_45 = 2131886959;
        public static final int wifipay_font_333333_100 = 2131886931;
        public static final int wifipay_amount_view_vertical = 2131886914;
        public static final int wifipay_setting_item_text = 2131886986;
        public static final int wifipay_amount_explain_item = 2131886912;
        public static final int wifipay_font_9a9a9a_45 = 2131886961;
        public static final int AlertDialog = 2131886084;
        public static final int wifipay_setting_line = 2131886987;
        public static final int wifipay_font_0285f0_54 = 2131886927;
        public static final int Theme_Transparent = 2131886678;
        public static final int wifipay_wx_dialog_padding = 2131887002;
        public static final int wifipay_password_line = 2131886976;
        public static final int wifipay_Animation = 2131886905;
        public static final int wifipay_menu_padding = 2131886974;
        public static final int wifipay_sms_btn_style = 2131886988;
        public static final int wifipay_bindcard_submit_btn_style = 2131886920;
        public static final int wifipay_submit_cztbtn_pure = 2131886993;
        public static final int wifipay_width_match_height_wrap = 2131886999;
        public static final int wifipay_payresult_suclin_style = 2131886980;
        public static final int wifipay_quick_option_dialog = 2131886983;
        public static final int wifipay_statement_sdp = 2131886989;
        public static final int wifipay_font_353535_45 = 2131886940;
        public static final int wifipay_font_size_30_px = 2131886968;
        public static final int wifipay_font_0285f0_36 = 2131886924;
        public static final int wifipay_font_ffffff_40 = 2131886964;
        public static final int wifipay_bankmanager_star = 2131886918;
        public static final int wifipay_CashierTheme = 2131886910;
        public static final int wifipay_font_999999_34 = 2131886955;
        public static final int wifipay_popup_animup = 2131886982;
        public static final int wifipay_moneyresult_style = 2131886975;
        public static final int wifipay_font_999999_39 = 2131886957;
        public static final int wifipay_font_121212_56 = 2131886929;
        public static final int wifipay_bankcard_reveicer_text = 2131886917;
        public static final int wifipay_width_wrap_height_wrap = 2131887001;
        public static final int wifipay_font_666666_39 = 2131886945;
        public static final int wifipay_font_0000000_39 = 2131886923;
        public static final int wifipay_bindcard_safe_icon = 2131886919;
        public static final int wifipay_font_999999_36 = 2131886956;
        public static final int wifipay_submit_cztbtn = 2131886992;
        public static final int wifipay_textview_style = 2131886995;
        public static final int protocol_dialog_style = 2131886881;
        public static final int wifipay_payresult_style_right = 2131886979;
        public static final int wifipay_font_999999_54 = 2131886960;
        public static final int wifipay_font_999999_27 = 2131886953;
        public static final int wifipay_submit_btn_face_live_style_ = 2131886990;
        public static final int wifipay_font_999999_40 = 2131886958;
        public static final int wifipay_payresult_style_left = 2131886978;
        public static final int wifipay_font_f74237_54 = 2131886962;
        public static final int wifipay_1px_line = 2131886904;
        public static final int wifipay_transfer_submit_btn_style = 2131886996;
        public static final int wifipay_Animation_ActivityNo = 2131886906;
        public static final int wifipay_font_333333_36 = 2131886932;
        public static final int wifipay_framework_btn_style = 2131886971;
        public static final int wifipay_font_ffffff_46 = 2131886965;
        public static final int wifipay_payresult_style = 2131886977;
        public static final int wifipay_font_666666_40 = 2131886946;
        public static final int wifipay_width_match_height_match = 2131886998;
        public static final int wifipay_virtual_keyboard_style = 2131886997;
        public static final int wifipay_phoneNumber_style = 2131886981;
        public static final int wifipay_setting_item = 2131886984;
        public static final int wifipay_font_999999_30 = 2131886954;
        public static final int wifipay_font_909090_45 = 2131886952;
        public static final int wifipay_setting_item_relative = 2131886985;
        public static final int wifipay_AppTheme_NoTitle = 2131886909;
        public static final int wifipay_font_333333_63 = 2131886939;
        public static final int wifipay_font_666666_48 = 2131886947;
        public static final int wifipay_font_777777_28 = 2131886949;
        public static final int wifipay_font_838383_32 = 2131886950;
        public static final int wifipay_width_wrap_height_match = 2131887000;
        public static final int wifipay_WindowAnimationStyle = 2131886911;
        public static final int wifipay_framework_AlertLeftBtn = 2131886969;
        public static final int wifipay_framework_AlertRightBtn = 2131886970;
        public static final int wifipay_font_484848_45 = 2131886943;
        public static final int wifipay_baninfo_mark_stats = 2131886915;
        public static final int wifipay_Animations_BottomPush = 2131886907;
        public static final int wifipay_font_0285f0_39 = 2131886925;
        public static final int wifipay_font_333333_45 = 2131886935;
        public static final int wifipay_font_333333_48 = 2131886936;
        public static final int wifipay_font_333333_50 = 2131886937;
        public static final int wifipay_font_353535_50 = 2131886941;
        public static final int wifipay_font_576b95_39 = 2131886944;
        public static final int wifipay_font_838383_45 = 2131886951;
        public static final int wifipay_framework_time_dialog = 2131886972;
        public static final int wifipay_submit_btn_style = 2131886991;
        public static final int wifipay_submit_cztbtn_style = 2131886994;
    }
}
