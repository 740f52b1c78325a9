/*
 * Defines named int constants, one public static final field per name, and nothing else: there are
 * no methods, no mutable state, and the only constructor is private, so every use is a static read
 * such as R$drawable.wifipay_dialog_bg. Each field is a compile-time constant, so Java copies its
 * value into every class that reads it, and a changed number reaches a reader only when that
 * reader is recompiled. Values increase strictly down the list, so no two fields share a number.
 */
package com.velvilor.wallet;

/**
 * Because every value is a distinct constant expression, these fields can serve as case labels in
 * one switch statement without a duplicate-label error; giving two fields the same number would
 * break any switch that lists both.
 */
public final class R$drawable {
	/**
	 * Values climb by one within a run, so liveness_head through liveness_phoneimage are
	 * 2131232312, 2131232313, 2131232314 and 2131232315. The run then breaks: loadingback is
	 * 2131232318, and 2131232316 and 2131232317 are unused here. Code must not assume a field
	 * equals the one before it plus one.
	 */
	public static final int liveness_head = 2131232312;

	public static final int liveness_layout_camera_mask = 2131232313;

	public static final int liveness_layout_head_mask = 2131232314;

	public static final int liveness_phoneimage = 2131232315;

	/**
	 * loadingback sits between the liveness run and the loding_dot run, and its value 2131232318
	 * is one below loding_dot1, so it starts a new run.
	 */
	public static final int loadingback = 2131232318;

	/**
	 * loding_dot1, loding_dot2 and loding_dot3 hold the consecutive values 2131232319, 2131232320
	 * and 2131232321, so loding_dot1 + 2 equals loding_dot3 with the numbers shown. That sum only
	 * holds while all three keep these values, so naming each field directly avoids silently
	 * reading the wrong constant after a change.
	 */
	public static final int loding_dot1 = 2131232319;

	public static final int loding_dot2 = 2131232320;

	public static final int loding_dot3 = 2131232321;

	/**
	 * The numbering jumps here from 2131232321 to 2131232401, leaving a gap of 79 values, and the
	 * oliveapp_step_hint fields then run consecutively up to oliveapp_step_hint_normal at
	 * 2131232407.
	 */
	public static final int oliveapp_step_hint_eyeclose = 2131232401;

	public static final int oliveapp_step_hint_headdown = 2131232402;

	public static final int oliveapp_step_hint_headleft = 2131232403;

	public static final int oliveapp_step_hint_headright = 2131232404;

	public static final int oliveapp_step_hint_headup = 2131232405;

	public static final int oliveapp_step_hint_mouthopen = 2131232406;

	public static final int oliveapp_step_hint_normal = 2131232407;

	/**
	 * oliveapp_warning_symbol, at 2131232408, ends the oliveapp run; the next field starts the
	 * wifipay group far higher.
	 */
	public static final int oliveapp_warning_symbol = 2131232408;

	/**
	 * The wifipay group opens at 2131232889, 481 above oliveapp_warning_symbol. From here it
	 * climbs by one per field without a break through wifipay_withdraw_edittext_cursor at
	 * 2131233092, which is 204 consecutive values.
	 */
	public static final int wifipay_advert_close = 2131232889;

	public static final int wifipay_advert_count_down_bg = 2131232890;

	public static final int wifipay_arrow_enter = 2131232891;

	public static final int wifipay_auth_clickable_text_blue = 2131232892;

	public static final int wifipay_bank_manager_add_wide = 2131232893;

	public static final int wifipay_bankbg_default = 2131232894;

	public static final int wifipay_bankcard_note = 2131232895;

	public static final int wifipay_banklogo_default = 2131232896;

	public static final int wifipay_bankmanager_logobg = 2131232897;

	public static final int wifipay_banner_select_shape = 2131232898;

	public static final int wifipay_banner_selected_shape = 2131232899;

	public static final int wifipay_barcode_horn = 2131232900;

	public static final int wifipay_barcode_tips_icon = 2131232901;

	public static final int wifipay_bd_shake = 2131232902;

	public static final int wifipay_bg_actionsheet_cancel = 2131232903;

	public static final int wifipay_bg_actionsheet_header = 2131232904;

	public static final int wifipay_bg_alertbutton_bottom = 2131232905;

	public static final int wifipay_bg_alertbutton_left = 2131232906;

	public static final int wifipay_bg_alertbutton_none = 2131232907;

	public static final int wifipay_bg_alertbutton_right = 2131232908;

	public static final int wifipay_bg_alertview_alert = 2131232909;

	public static final int wifipay_bg_btn_blue = 2131232910;

	public static final int wifipay_bg_btn_disable_blue = 2131232911;

	public static final int wifipay_bg_btn_enable_blue = 2131232912;

	public static final int wifipay_bill_details_logo = 2131232913;

	public static final int wifipay_bill_no_trade = 2131232914;

	public static final int wifipay_bindcard_id_scan = 2131232915;

	public static final int wifipay_bindcard_line = 2131232916;

	public static final int wifipay_bindcard_tips = 2131232917;

	public static final int wifipay_bt_pay_submit = 2131232918;

	public static final int wifipay_bt_submit1 = 2131232919;

	public static final int wifipay_bt_submit2 = 2131232920;

	public static final int wifipay_btn_blue = 2131232921;

	public static final int wifipay_btn_examine = 2131232922;

	public static final int wifipay_card_item_abo = 2131232923;

	public static final int wifipay_check_idcard_fail = 2131232924;

	public static final int wifipay_common_list_dark_n = 2131232925;

	public static final int wifipay_common_list_dark_p = 2131232926;

	public static final int wifipay_common_list_light_n = 2131232927;

	public static final int wifipay_common_list_light_p = 2131232928;

	public static final int wifipay_common_translucent = 2131232929;

	public static final int wifipay_common_transparent = 2131232930;

	public static final int wifipay_deposit = 2131232931;

	public static final int wifipay_deposit_card_bg = 2131232932;

	public static final int wifipay_dialog_bg = 2131232933;

	public static final int wifipay_dialog_mobile_description = 2131232934;

	public static final int wifipay_drawables_f8f8f8 = 2131232935;

	public static final int wifipay_edittext_cursor = 2131232936;

	public static final int wifipay_face_check_try_again = 2131232937;

	public static final int wifipay_face_live = 2131232938;

	public static final int wifipay_face_live_card_bg = 2131232939;

	public static final int wifipay_face_live_fail = 2131232940;

	public static final int wifipay_face_live_identifying = 2131232941;

	public static final int wifipay_face_live_success = 2131232942;

	public static final int wifipay_framework_btn_bg = 2131232943;

	public static final int wifipay_framework_btn_bg_click = 2131232944;

	public static final int wifipay_framework_btn_bg_e = 2131232945;

	public static final int wifipay_framework_btn_bg_n = 2131232946;

	public static final int wifipay_framework_btn_bg_p = 2131232947;

	public static final int wifipay_framework_corner_btn_left_bg = 2131232948;

	public static final int wifipay_framework_corner_btn_left_n = 2131232949;

	public static final int wifipay_framework_corner_btn_left_p = 2131232950;

	public static final int wifipay_framework_corner_btn_right_bg = 2131232951;

	public static final int wifipay_framework_corner_btn_right_n = 2131232952;

	public static final int wifipay_framework_corner_btn_right_p = 2131232953;

	public static final int wifipay_framework_edit_clear = 2131232954;

	public static final int wifipay_framework_loading_back = 2131232955;

	public static final int wifipay_framework_loading_dot_normal = 2131232956;

	public static final int wifipay_framework_loading_dot_select = 2131232957;

	public static final int wifipay_framework_pay_loading_icon = 2131232958;

	public static final int wifipay_framework_secret_btn_bg_click = 2131232959;

	public static final int wifipay_framework_secret_btn_bg_n = 2131232960;

	public static final int wifipay_framework_secret_btn_bg_p = 2131232961;

	public static final int wifipay_framework_square_check_off = 2131232962;

	public static final int wifipay_framework_square_check_on = 2131232963;

	public static final int wifipay_framework_title_bar_back = 2131232964;

	public static final int wifipay_framework_title_bar_back_b = 2131232965;

	public static final int wifipay_framework_title_bar_close = 2131232966;

	public static final int wifipay_home_advert_countdown_bg = 2131232967;

	public static final int wifipay_home_gridview_divider = 2131232968;

	public static final int wifipay_home_header_bankcard_n = 2131232969;

	public static final int wifipay_home_header_bankcard_p = 2131232970;

	public static final int wifipay_home_header_bill_n = 2131232971;

	public static final int wifipay_home_header_bill_p = 2131232972;

	public static final int wifipay_home_header_remain_n = 2131232973;

	public static final int wifipay_home_header_remain_p = 2131232974;

	public static final int wifipay_home_more = 2131232975;

	public static final int wifipay_home_setting_approve_no = 2131232976;

	public static final int wifipay_home_setting_approve_ok = 2131232977;

	public static final int wifipay_home_setting_header = 2131232978;

	public static final int wifipay_home_setting_new = 2131232979;

	public static final int wifipay_home_title_back = 2131232980;

	public static final int wifipay_home_title_setting = 2131232981;

	public static final int wifipay_idcard_behind = 2131232982;

	public static final int wifipay_idcard_check = 2131232983;

	public static final int wifipay_idcard_front = 2131232984;

	public static final int wifipay_in_upgrade = 2131232985;

	public static final int wifipay_light_off = 2131232986;

	public static final int wifipay_light_on = 2131232987;

	public static final int wifipay_marquee_icon = 2131232988;

	public static final int wifipay_modify_circle = 2131232989;

	public static final int wifipay_modify_pp_fail = 2131232990;

	public static final int wifipay_new_notification = 2131232991;

	public static final int wifipay_not_realname_icon = 2131232992;

	public static final int wifipay_ocr_hand = 2131232993;

	/**
	 * These wifipay_oliveapp fields belong to the wifipay run, at 2131232994 to 2131232997. They
	 * are separate constants from the oliveapp_step_hint fields above, with no shared values.
	 */
	public static final int wifipay_oliveapp_action_hint_good = 2131232994;

	public static final int wifipay_oliveapp_action_hint_normal = 2131232995;

	public static final int wifipay_oliveapp_face_without_skeleton = 2131232996;

	public static final int wifipay_oliveapp_hint_text_wrapper = 2131232997;

	/**
	 * Several names here come in sets that share a stem, such as wifipay_password_delete_key_bg
	 * and wifipay_password_delete_key_bg_n. Each member of a set is its own constant with its own
	 * number, 2131232998 and 2131232999 in that case, so one cannot stand in for another.
	 */
	public static final int wifipay_password_delete_key_bg = 2131232998;

	public static final int wifipay_password_delete_key_bg_n = 2131232999;

	public static final int wifipay_password_input_box_bg = 2131233000;

	public static final int wifipay_password_input_mask = 2131233001;

	public static final int wifipay_password_key_bg = 2131233002;

	public static final int wifipay_password_key_bg_n = 2131233003;

	public static final int wifipay_password_key_bg_p = 2131233004;

	public static final int wifipay_password_keyboard_delete = 2131233005;

	public static final int wifipay_password_keyboard_hide = 2131233006;

	public static final int wifipay_password_keyboard_hide_n = 2131233007;

	public static final int wifipay_password_keyboard_hide_p = 2131233008;

	public static final int wifipay_payment_back = 2131233009;

	public static final int wifipay_payment_code_icon = 2131233010;

	public static final int wifipay_payment_mark = 2131233011;

	public static final int wifipay_payment_more = 2131233012;

	public static final int wifipay_personal_profession_true = 2131233013;

	public static final int wifipay_pref_item_bg = 2131233014;

	public static final int wifipay_pref_item_bg_n = 2131233015;

	public static final int wifipay_pref_item_bg_p = 2131233016;

	public static final int wifipay_protocol_dialog_bg = 2131233017;

	public static final int wifipay_pw_close = 2131233018;

	public static final int wifipay_pw_close_n = 2131233019;

	public static final int wifipay_pw_close_p = 2131233020;

	public static final int wifipay_pw_frame_a5a5a5 = 2131233021;

	public static final int wifipay_pw_frame_bebebe = 2131233022;

	public static final int wifipay_pw_left_corner_a5a5a5 = 2131233023;

	public static final int wifipay_pw_right_corner_a5a5a5 = 2131233024;

	public static final int wifipay_pw_select_card_item = 2131233025;

	public static final int wifipay_pwd_recovery_bank_icon = 2131233026;

	public static final int wifipay_pwd_recovery_face_icon = 2131233027;

	public static final int wifipay_pwd_recovery_way_bg = 2131233028;

	public static final int wifipay_real_name_tips = 2131233029;

	public static final int wifipay_redpackage_dialog_balance = 2131233030;

	public static final int wifipay_redpackage_dialog_bank = 2131233031;

	public static final int wifipay_redpackage_select = 2131233032;

	public static final int wifipay_redpackage_tips = 2131233033;

	public static final int wifipay_right = 2131233034;

	public static final int wifipay_scanner_bankcard = 2131233035;

	public static final int wifipay_select_btn_sumbit = 2131233036;

	public static final int wifipay_select_card_add = 2131233037;

	public static final int wifipay_select_card_bg = 2131233038;

	public static final int wifipay_select_card_btn_bg = 2131233039;

	public static final int wifipay_select_card_change = 2131233040;

	public static final int wifipay_select_card_color_pressed = 2131233041;

	public static final int wifipay_select_card_item = 2131233042;

	public static final int wifipay_select_card_normal = 2131233043;

	public static final int wifipay_select_card_press = 2131233044;

	public static final int wifipay_selector_pickerview_btn = 2131233045;

	public static final int wifipay_setting_click_bg = 2131233046;

	public static final int wifipay_setting_item_bg_n = 2131233047;

	public static final int wifipay_setting_item_bg_p = 2131233048;

	public static final int wifipay_shake = 2131233049;

	public static final int wifipay_shape_corner = 2131233050;

	public static final int wifipay_shape_customtoast_bg = 2131233051;

	public static final int wifipay_sms_btn_bg = 2131233052;

	public static final int wifipay_sms_btn_bg_n = 2131233053;

	public static final int wifipay_sms_btn_bg_p = 2131233054;

	public static final int wifipay_stub_entry_ani = 2131233055;

	public static final int wifipay_switch_custom_thumb_selector = 2131233056;

	public static final int wifipay_switch_custom_track_off = 2131233057;

	public static final int wifipay_switch_custom_track_on = 2131233058;

	public static final int wifipay_switch_custom_track_selector = 2131233059;

	public static final int wifipay_switch_thumb_off = 2131233060;

	public static final int wifipay_switch_thumb_on = 2131233061;

	public static final int wifipay_take_bankcard = 2131233062;

	public static final int wifipay_transfer_et_cursor = 2131233063;

	public static final int wifipay_transfer_submit_btn_bg = 2131233064;

	public static final int wifipay_transfer_submit_btn_bg_n = 2131233065;

	public static final int wifipay_transfer_submit_btn_bg_p = 2131233066;

	public static final int wifipay_transfer_submit_btn_click = 2131233067;

	public static final int wifipay_transfer_verify_name_bg = 2131233068;

	public static final int wifipay_transfer_verify_sex_b = 2131233069;

	public static final int wifipay_transfer_verify_sex_g = 2131233070;

	public static final int wifipay_translucent_bg = 2131233071;

	public static final int wifipay_upload_idcard_beginning_icon = 2131233072;

	public static final int wifipay_upload_idcard_overdue_icon = 2131233073;

	public static final int wifipay_upload_idcard_review_icon = 2131233074;

	public static final int wifipay_upload_idcard_success_icon = 2131233075;

	public static final int wifipay_virtual_keyboard_hide = 2131233076;

	public static final int wifipay_virtual_keyboard_hide_bg = 2131233077;

	public static final int wifipay_wallet_bill_list_style = 2131233078;

	public static final int wifipay_wallet_card_desk_bg = 2131233079;

	public static final int wifipay_wallet_deposit_default_icon = 2131233080;

	public static final int wifipay_wallet_identity_bg = 2131233081;

	public static final int wifipay_wallet_identity_btn = 2131233082;

	public static final int wifipay_wallet_pay_result_fail = 2131233083;

	public static final int wifipay_wallet_pay_result_success_out = 2131233084;

	public static final int wifipay_wallet_result_fail = 2131233085;

	public static final int wifipay_wallet_transfer_default_icon = 2131233086;

	public static final int wifipay_wallet_withdraw_default_icon = 2131233087;

	public static final int wifipay_wallet_withdraw_help = 2131233088;

	public static final int wifipay_wallet_withdraw_submit_out = 2131233089;

	/**
	 * wifipay_webview_progress_color, at 2131233090, and wp_webview_progress_color, at 2131233542,
	 * end in the same words but hold different values. Code that compares against one of them will
	 * not match the other.
	 */
	public static final int wifipay_webview_progress_color = 2131233090;

	public static final int wifipay_withdraw = 2131233091;

	public static final int wifipay_withdraw_edittext_cursor = 2131233092;

	/**
	 * wp_webview_progress_color is the last and highest value, 2131233542. It sits 450 above
	 * wifipay_withdraw_edittext_cursor at 2131233092 and follows it after the alphabetically
	 * ordered wifipay names.
	 */
	public static final int wp_webview_progress_color = 2131233542;

	/**
	 * The private constructor means only code inside this class could create an instance, and none
	 * does. Code elsewhere can only read the static fields, and a subclass is impossible both
	 * because the class is final and because no constructor is visible to it.
	 */
	private R$drawable() {}
}
