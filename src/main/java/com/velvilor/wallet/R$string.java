/*
 * Defines a set of named int constants, one per string entry, held in a final class that is never
 * instantiated or extended. Each field is a compile-time constant, so any class that reads one
 * gets the literal number compiled into its own code instead of reading this class at run time.
 * Down the listing the values rise strictly in the same order as the field names sorted by
 * character code, so no two names share a value. The class holds no state and runs no logic; its
 * content changes only by editing the constants and recompiling.
 */
package com.velvilor.wallet;

/**
 * Final, with only static constants and a private constructor, so the class serves purely as a
 * namespace for the identifiers below. Because every field is a constant variable, the numbers can
 * serve as case labels in a switch; renumbering one of them means recompiling every class that
 * uses it, since those classes carry the old literal.
 */
public final class R$string {
    /**
     * The smallest value in the class and the start of the ascending order that runs through to
     * the last constant. The numbers are not contiguous here: the next field, aufail, is 49 higher
     * at 2131820736, so a value cannot be worked out from a name's position alone.
     */
    public static final int app_name = 2131820687;
    /**
     * aufail comes before authok because the names first differ at their third character, and 'f'
     * sorts before 't'. The values follow the same order, 2131820736 then 2131820838, and this
     * matching of name order to value order holds through the whole listing.
     */
    public static final int aufail = 2131820736;
    public static final int authok = 2131820838;
    /**
     * These names carry no prefix. The gap of 64 from authok (2131820838) to blink_detection
     * (2131820902) shows that neighbouring names in this class need not have neighbouring values.
     */
    public static final int blink_detection = 2131820902;
    /**
     * delay_24_hours sorts before delay_2_hours because at the first difference '4' (0x34)
     * precedes '_' (0x5F). Their values follow that order, 2131821354 then 2131821355, so sorting
     * by natural reading order, with 2 before 24, would not match the numbering.
     */
    public static final int delay_24_hours = 2131821354;
    public static final int delay_2_hours = 2131821355;
    /**
     * Starts a run of eight consecutive values, 2131821507 through 2131821514. facelost closes the
     * run because '_' (0x5F) sorts before 'l' (0x6C), which puts every face_ name ahead of it.
     */
    public static final int face_not_found = 2131821507;
    public static final int face_out_of_rect = 2131821508;
    public static final int face_too_blurry = 2131821509;
    public static final int face_too_bright = 2131821510;
    public static final int face_too_dark = 2131821511;
    public static final int face_too_large = 2131821512;
    public static final int face_too_small = 2131821513;
    /**
     * facelost has no underscore after "face", so it sorts after all the face_too_ names. It takes
     * 2131821514, one past face_too_small at 2131821513, and that closes the consecutive run.
     */
    public static final int facelost = 2131821514;
    /**
     * The four liveness_detection_failed names and the two loading_ names form one unbroken run,
     * 2131821819 through 2131821824. The shortest name, with no suffix, comes first because a
     * prefix always sorts ahead of any longer name that extends it.
     */
    public static final int liveness_detection_failed = 2131821819;
    public static final int liveness_detection_failed_action_blend = 2131821820;
    public static final int liveness_detection_failed_not_video = 2131821821;
    public static final int liveness_detection_failed_timeout = 2131821822;
    public static final int loading_confirm = 2131821823;
    public static final int loading_text = 2131821824;
    /**
     * Starts a run of thirteen consecutive values, 2131821881 through 2131821893 on meglive_yaw.
     * The names are kept exactly as spelled; renaming one would change only the Java identifier,
     * not the number callers have compiled in.
     */
    public static final int meglive_camera_initfailed = 2131821881;
    public static final int meglive_detect_initfailed = 2131821882;
    public static final int meglive_eye_open_closed = 2131821883;
    public static final int meglive_getpermission_motion = 2131821884;
    public static final int meglive_keep_eyes_open = 2131821885;
    public static final int meglive_keep_mouth_open = 2131821886;
    public static final int meglive_mouth_open_closed = 2131821887;
    public static final int meglive_phone_vertical = 2131821888;
    public static final int meglive_pitch = 2131821889;
    public static final int meglive_pos_yaw_left = 2131821890;
    public static final int meglive_pos_yaw_right = 2131821891;
    public static final int meglive_prompt = 2131821892;
    public static final int meglive_yaw = 2131821893;
    /**
     * After the meglive_ run the numbering jumps by 31, from 2131821893 to 2131821924, so this
     * name is not part of that sequence.
     */
    public static final int mouth_detection = 2131821924;
    /**
     * netowrk_parse_failed sorts before network_error because "neto" precedes "netw" ('o' before
     * 'w'). The values follow, 2131821946 then 2131821947, so the name's spelling decides its
     * position among its neighbours.
     */
    public static final int netowrk_parse_failed = 2131821946;
    public static final int network_error = 2131821947;
    public static final int novalidframe = 2131821986;
    public static final int pos_detection = 2131822155;
    /**
     * real_time, set_transfer_time and steps are spaced widely apart (2131822172, 2131822248,
     * 2131822617). Their order comes from the names alone, not from any grouping by topic.
     */
    public static final int real_time = 2131822172;
    public static final int set_transfer_time = 2131822248;
    public static final int steps = 2131822617;
    public static final int timeout = 2131822634;
    /**
     * tipblink and tippose are adjacent values, 2131822655 and 2131822656. tipsmouth comes after
     * both because "tips" sorts after "tipp" ('s' after 'p'), and its value jumps to 2131822732.
     */
    public static final int tipblink = 2131822655;
    public static final int tippose = 2131822656;
    public static final int tipsmouth = 2131822732;
    /**
     * Four consecutive values, 2131822798 through 2131822801. transfer_1hours_tips comes first,
     * then transfer_24hours_tips, then transfer_real_time_tips, because '1' < '2' < 'r' in
     * character code, and transfer_tips comes last since 't' sorts after 'r'.
     */
    public static final int transfer_1hours_tips = 2131822798;
    public static final int transfer_24hours_tips = 2131822799;
    public static final int transfer_real_time_tips = 2131822800;
    public static final int transfer_tips = 2131822801;
    /**
     * verify_error and verify_success are consecutive (2131822861, 2131822862). After them the
     * numbering jumps by 282 to the start of the wifipay_ block.
     */
    public static final int verify_error = 2131822861;
    public static final int verify_success = 2131822862;
    /**
     * Starts the longest unbroken run in the class. Every name from wifipay_add here down to
     * wifipay_yourself_card_number takes the next integer, from 2131823144 to 2131823672, which is
     * 529 values for 529 fields with no gaps and no repeats.
     */
    public static final int wifipay_add = 2131823144;
    public static final int wifipay_add_new_card = 2131823145;
    public static final int wifipay_again = 2131823146;
    public static final int wifipay_alert_btn_add_now = 2131823147;
    public static final int wifipay_alert_btn_i_know = 2131823148;
    public static final int wifipay_alert_btn_resolvent = 2131823149;
    public static final int wifipay_alert_btn_set_pay_pwd = 2131823150;
    public static final int wifipay_alert_btn_upload_delay = 2131823151;
    public static final int wifipay_alert_btn_upload_now = 2131823152;
    public static final int wifipay_alert_cancel_set_card = 2131823153;
    public static final int wifipay_alert_cancel_set_pp = 2131823154;
    public static final int wifipay_alert_text_set_pay_pwd = 2131823155;
    public static final int wifipay_all_application = 2131823156;
    public static final int wifipay_app_deposit_title = 2131823157;
    public static final int wifipay_app_transfer_info = 2131823158;
    public static final int wifipay_app_transfer_title = 2131823159;
    public static final int wifipay_app_withdraw_title = 2131823160;
    public static final int wifipay_auth_verify_send_again = 2131823161;
    public static final int wifipay_auth_verify_send_count_down = 2131823162;
    public static final int wifipay_authentication_cer_no = 2131823163;
    public static final int wifipay_authentication_cer_no_hint = 2131823164;
    public static final int wifipay_authentication_description = 2131823165;
    public static final int wifipay_authentication_real_name = 2131823166;
    public static final int wifipay_authentication_real_name_hint = 2131823167;
    public static final int wifipay_authentication_submit = 2131823168;
    public static final int wifipay_authentication_title = 2131823169;
    /**
     * wifipay_band_card_note comes before wifipay_bank_card because "band" precedes "bank" ('d'
     * before 'k'). The values, 2131823170 and 2131823171, keep that order even though both names
     * start with the same three letters.
     */
    public static final int wifipay_band_card_note = 2131823170;
    public static final int wifipay_bank_card = 2131823171;
    public static final int wifipay_bank_manager_right = 2131823172;
    public static final int wifipay_bank_manager_right_cancel = 2131823173;
    /**
     * wifipay_bank_proposer_data comes before the wifipay_bankcard_ names because '_' (0x5F) sorts
     * before 'c' (0x63). The sequence therefore goes 2131823174 here, then 2131823175 for the
     * first bankcard name.
     */
    public static final int wifipay_bank_proposer_data = 2131823174;
    public static final int wifipay_bankcard_id_card_age_16_error = 2131823175;
    public static final int wifipay_bankcard_id_card_age_80_error = 2131823176;
    public static final int wifipay_bankcard_id_card_error = 2131823177;
    public static final int wifipay_bankcard_message_note = 2131823178;
    public static final int wifipay_bankcard_onlyself_note = 2131823179;
    public static final int wifipay_bankcard_phone_error = 2131823180;
    public static final int wifipay_bankcard_unband_failed = 2131823181;
    public static final int wifipay_bill_cur_month = 2131823182;
    public static final int wifipay_bill_detail_helper = 2131823183;
    public static final int wifipay_bill_detail_money = 2131823184;
    public static final int wifipay_bill_detail_title = 2131823185;
    public static final int wifipay_bill_his_month = 2131823186;
    public static final int wifipay_bill_list_income = 2131823187;
    public static final int wifipay_bill_list_pay = 2131823188;
    public static final int wifipay_bill_load_more = 2131823189;
    public static final int wifipay_bill_no_record = 2131823190;
    public static final int wifipay_bill_title = 2131823191;
    public static final int wifipay_bill_transfer_income = 2131823192;
    public static final int wifipay_bill_transfer_income_simple = 2131823193;
    public static final int wifipay_bill_transfer_out = 2131823194;
    public static final int wifipay_bill_transfer_out_simple = 2131823195;
    public static final int wifipay_bindcard_manager_question = 2131823196;
    public static final int wifipay_bindcard_new_note = 2131823197;
    public static final int wifipay_bindcard_result_fail = 2131823198;
    public static final int wifipay_bindcard_result_success = 2131823199;
    public static final int wifipay_bindcard_result_success_note = 2131823200;
    public static final int wifipay_bindcard_success = 2131823201;
    public static final int wifipay_bindcard_title = 2131823202;
    public static final int wifipay_bindcard_un_support = 2131823203;
    public static final int wifipay_bindcard_verify_text = 2131823204;
    /**
     * The wifipay_btn_ names come after every wifipay_bindcard_ name because "bt" sorts after
     * "bi". They take the six consecutive values 2131823205 through 2131823210.
     */
    public static final int wifipay_btn_back = 2131823205;
    public static final int wifipay_btn_back_home = 2131823206;
    public static final int wifipay_btn_commit = 2131823207;
    public static final int wifipay_btn_confirm = 2131823208;
    public static final int wifipay_btn_next = 2131823209;
    public static final int wifipay_btn_pay = 2131823210;
    public static final int wifipay_call_service = 2131823211;
    public static final int wifipay_call_service_failed = 2131823212;
    public static final int wifipay_callpay_title = 2131823213;
    public static final int wifipay_camera_open_exception = 2131823214;
    public static final int wifipay_cancel = 2131823215;
    public static final int wifipay_cancel_transfer = 2131823216;
    public static final int wifipay_card_holder = 2131823217;
    public static final int wifipay_card_info = 2131823218;
    public static final int wifipay_card_info_input = 2131823219;
    public static final int wifipay_card_number = 2131823220;
    public static final int wifipay_card_reserve_credentials_id = 2131823221;
    public static final int wifipay_card_reserve_name_title = 2131823222;
    /**
     * wifipay_card_type_dr (2131823224) comes before wifipay_cardholders_that (2131823225) because
     * after "card" an underscore sorts before 'h'. Names that extend a word with an underscore are
     * grouped ahead of names that run the word on.
     */
    public static final int wifipay_card_type_cr = 2131823223;
    public static final int wifipay_card_type_dr = 2131823224;
    public static final int wifipay_cardholders_that = 2131823225;
    public static final int wifipay_cardnumber_tolong = 2131823226;
    public static final int wifipay_cardnumber_toshort = 2131823227;
    public static final int wifipay_cashier_desk_title = 2131823228;
    public static final int wifipay_check_card_fail = 2131823229;
    public static final int wifipay_check_card_try_again = 2131823230;
    public static final int wifipay_check_idcard_isvalid = 2131823231;
    public static final int wifipay_check_live_fail = 2131823232;
    public static final int wifipay_checkout_promptly = 2131823233;
    public static final int wifipay_click_this_check = 2131823234;
    public static final int wifipay_commit_success = 2131823235;
    public static final int wifipay_common_agree = 2131823236;
    public static final int wifipay_common_cancel = 2131823237;
    public static final int wifipay_common_confirm = 2131823238;
    public static final int wifipay_common_copy = 2131823239;
    public static final int wifipay_common_loading = 2131823240;
    public static final int wifipay_common_next = 2131823241;
    public static final int wifipay_common_no = 2131823242;
    public static final int wifipay_common_repeat = 2131823243;
    public static final int wifipay_common_yes = 2131823244;
    /**
     * wifipay_confirm follows all the wifipay_common_ names because "conf" sorts after "comm".
     * wifipay_confirm_no_space comes next (2131823246): a shorter name always sorts ahead of a
     * longer name that starts with it.
     */
    public static final int wifipay_confirm = 2131823245;
    public static final int wifipay_confirm_no_space = 2131823246;
    public static final int wifipay_confirm_pay = 2131823247;
    public static final int wifipay_confirm_transfer_note = 2131823248;
    public static final int wifipay_contact_customer_service = 2131823249;
    public static final int wifipay_contact_service = 2131823250;
    public static final int wifipay_copy_fail = 2131823251;
    public static final int wifipay_copy_success = 2131823252;
    public static final int wifipay_credentials_number = 2131823253;
    public static final int wifipay_credentials_type = 2131823254;
    public static final int wifipay_credit_card = 2131823255;
    public static final int wifipay_credit_level_limit_text = 2131823256;
    public static final int wifipay_debit_card = 2131823257;
    public static final int wifipay_deposit_amount = 2131823258;
    public static final int wifipay_deposit_amount_title = 2131823259;
    public static final int wifipay_deposit_card_limit = 2131823260;
    public static final int wifipay_deposit_cards = 2131823261;
    public static final int wifipay_deposit_input_right = 2131823262;
    public static final int wifipay_deposit_name = 2131823263;
    public static final int wifipay_deposit_result_title = 2131823264;
    public static final int wifipay_deposit_success = 2131823265;
    public static final int wifipay_deposit_title = 2131823266;
    public static final int wifipay_deposit_upper_limit = 2131823267;
    public static final int wifipay_detail_msg = 2131823268;
    public static final int wifipay_dialog_phone_title = 2131823269;
    public static final int wifipay_ect = 2131823270;
    public static final int wifipay_except_time_desc = 2131823271;
    public static final int wifipay_except_time_note = 2131823272;
    public static final int wifipay_exit_advert_abandon = 2131823273;
    public static final int wifipay_expiry_date = 2131823274;
    /**
     * wifipay_face, with no suffix, takes 2131823275 and sorts before every wifipay_face_ name
     * that extends it, following the same prefix rule as wifipay_confirm.
     */
    public static final int wifipay_face = 2131823275;
    public static final int wifipay_face_agreement_tips = 2131823276;
    public static final int wifipay_face_agreement_tips_ks = 2131823277;
    public static final int wifipay_face_live_alert_tips = 2131823278;
    public static final int wifipay_face_live_fail = 2131823279;
    public static final int wifipay_face_live_govemment = 2131823280;
    public static final int wifipay_face_live_name = 2131823281;
    public static final int wifipay_face_live_success = 2131823282;
    public static final int wifipay_face_pay_amount_note = 2131823283;
    public static final int wifipay_face_pay_rmb = 2131823284;
    public static final int wifipay_face_service_support = 2131823285;
    public static final int wifipay_face_service_support_ks = 2131823286;
    public static final int wifipay_face_tips = 2131823287;
    public static final int wifipay_feedback_alert_text = 2131823288;
    public static final int wifipay_fill_verification_code = 2131823289;
    public static final int wifipay_finish = 2131823290;
    public static final int wifipay_first_upload_idcard_button = 2131823291;
    public static final int wifipay_first_upload_idcard_content = 2131823292;
    public static final int wifipay_first_upload_idcard_message = 2131823293;
    public static final int wifipay_forget_pay_pwd = 2131823294;
    public static final int wifipay_forget_pwd = 2131823295;
    public static final int wifipay_found_pwd = 2131823296;
    public static final int wifipay_found_pwd_title = 2131823297;
    public static final int wifipay_free_secret = 2131823298;
    public static final int wifipay_full_name = 2131823299;
    /**
     * The capital 'C' in wifipay_give_up_bindCard does not move this name. It already differs from
     * its neighbours earlier, at "b" versus "m", so it stays at 2131823300 ahead of
     * wifipay_give_up_modify_pp.
     */
    public static final int wifipay_give_up_bindCard = 2131823300;
    public static final int wifipay_give_up_modify_pp = 2131823301;
    public static final int wifipay_give_up_retrieve_pp = 2131823302;
    public static final int wifipay_give_up_set_pp = 2131823303;
    public static final int wifipay_give_up_transaction = 2131823304;
    public static final int wifipay_give_up_verify = 2131823305;
    public static final int wifipay_go_real_name = 2131823306;
    public static final int wifipay_go_set = 2131823307;
    public static final int wifipay_hint_bank_card_number = 2131823308;
    public static final int wifipay_hint_card_holder = 2131823309;
    public static final int wifipay_hint_card_number = 2131823310;
    public static final int wifipay_hint_card_realname = 2131823311;
    public static final int wifipay_hint_credentials_number = 2131823312;
    public static final int wifipay_hint_expiry_date = 2131823313;
    public static final int wifipay_hint_reserve_phone_number = 2131823314;
    public static final int wifipay_hint_security_code = 2131823315;
    public static final int wifipay_hint_verify_code = 2131823316;
    public static final int wifipay_home_app_loading = 2131823317;
    public static final int wifipay_home_error_net = 2131823318;
    public static final int wifipay_home_header_content_bankcard = 2131823319;
    public static final int wifipay_home_header_content_bill = 2131823320;
    public static final int wifipay_home_header_content_price = 2131823321;
    public static final int wifipay_home_header_content_remain = 2131823322;
    public static final int wifipay_home_in_upgrade = 2131823323;
    public static final int wifipay_home_info_no_duty_message = 2131823324;
    public static final int wifipay_home_info_no_duty_title = 2131823325;
    public static final int wifipay_home_no_net = 2131823326;
    public static final int wifipay_home_permission_error = 2131823327;
    public static final int wifipay_id_card = 2131823328;
    public static final int wifipay_idcard_checking = 2131823329;
    public static final int wifipay_idcard_message_note = 2131823330;
    public static final int wifipay_idcard_tips = 2131823331;
    public static final int wifipay_idcard_title = 2131823332;
    public static final int wifipay_idcard_validate_hint = 2131823333;
    public static final int wifipay_idcard_validate_note = 2131823334;
    public static final int wifipay_identifying = 2131823335;
    public static final int wifipay_identity_add_card = 2131823336;
    public static final int wifipay_identity_time_end = 2131823337;
    public static final int wifipay_identity_time_start = 2131823338;
    public static final int wifipay_identity_upload_add_bank = 2131823339;
    public static final int wifipay_identity_upload_afresh = 2131823340;
    public static final int wifipay_identity_upload_beginning = 2131823341;
    public static final int wifipay_identity_upload_id_card = 2131823342;
    public static final int wifipay_identity_upload_new = 2131823343;
    public static final int wifipay_identity_upload_photo = 2131823344;
    public static final int wifipay_identity_upload_rephotograph = 2131823345;
    public static final int wifipay_identity_upload_result = 2131823346;
    public static final int wifipay_identity_upload_result_email = 2131823347;
    public static final int wifipay_identity_upload_review = 2131823348;
    public static final int wifipay_identity_upload_submit = 2131823349;
    public static final int wifipay_identity_upload_success = 2131823350;
    public static final int wifipay_identity_upload_take_one = 2131823351;
    public static final int wifipay_identity_upload_take_verso = 2131823352;
    public static final int wifipay_input_area = 2131823353;
    /**
     * wifipay_input_certNo comes before wifipay_input_correct_phone because "ce" sorts before
     * "co". Upper-case letters sort before lower-case ones in character code, which matters only
     * when two names first differ at a letter's case.
     */
    public static final int wifipay_input_certNo = 2131823354;
    public static final int wifipay_input_correct_phone = 2131823355;
    public static final int wifipay_input_date = 2131823356;
    public static final int wifipay_input_job = 2131823357;
    public static final int wifipay_input_name = 2131823358;
    public static final int wifipay_input_sms_code_by_account = 2131823359;
    public static final int wifipay_input_user_info = 2131823360;
    public static final int wifipay_login_register_tips = 2131823361;
    public static final int wifipay_login_register_title = 2131823362;
    public static final int wifipay_login_restart = 2131823363;
    public static final int wifipay_login_title = 2131823364;
    public static final int wifipay_me_suggest_feedback = 2131823365;
    public static final int wifipay_menu_bill_text = 2131823366;
    public static final int wifipay_menu_setting_text = 2131823367;
    public static final int wifipay_merchant_name = 2131823368;
    /**
     * wifipay_mobile_invalid_patten (2131823369) comes before the three wifipay_moblie_ names
     * because "mobi" precedes "mobl". Both spellings are kept as they stand; each identifier is
     * distinct, and so is its value.
     */
    public static final int wifipay_mobile_invalid_patten = 2131823369;
    public static final int wifipay_moblie_phone_desc = 2131823370;
    public static final int wifipay_moblie_phone_numble = 2131823371;
    public static final int wifipay_moblie_phone_star = 2131823372;
    public static final int wifipay_modify_error = 2131823373;
    public static final int wifipay_modify_new_pp_note = 2131823374;
    public static final int wifipay_modify_old_pp_note = 2131823375;
    public static final int wifipay_modify_success = 2131823376;
    /**
     * wifipay_my_cards follows every wifipay_modify_ name because "my" sorts after "mo". It holds
     * 2131823377 in the consecutive run.
     */
    public static final int wifipay_my_cards = 2131823377;
    public static final int wifipay_name_verify_fail = 2131823378;
    public static final int wifipay_name_verify_success = 2131823379;
    public static final int wifipay_new_bank_card_deposit = 2131823380;
    public static final int wifipay_new_bank_card_pay = 2131823381;
    public static final int wifipay_new_bank_card_transfer = 2131823382;
    public static final int wifipay_new_bank_card_withdraw = 2131823383;
    public static final int wifipay_new_card_pay_text = 2131823384;
    public static final int wifipay_new_card_title = 2131823385;
    public static final int wifipay_next_said = 2131823386;
    public static final int wifipay_no_complete = 2131823387;
    public static final int wifipay_no_realname_tips = 2131823388;
    public static final int wifipay_no_select_bg = 2131823389;
    public static final int wifipay_no_select_coupon = 2131823390;
    public static final int wifipay_no_select_front = 2131823391;
    public static final int wifipay_no_such_users = 2131823392;
    public static final int wifipay_notify_payeename_verify = 2131823393;
    /**
     * Nine consecutive values, 2131823394 through 2131823402. The hint_ names precede
     * wifipay_oliveapp_step_prestart_hint_focus because "step_h" sorts before "step_p".
     */
    public static final int wifipay_oliveapp_step_hint_eyeclose = 2131823394;
    public static final int wifipay_oliveapp_step_hint_focus = 2131823395;
    public static final int wifipay_oliveapp_step_hint_headleft = 2131823396;
    public static final int wifipay_oliveapp_step_hint_headright = 2131823397;
    public static final int wifipay_oliveapp_step_hint_headshake = 2131823398;
    public static final int wifipay_oliveapp_step_hint_headup = 2131823399;
    public static final int wifipay_oliveapp_step_hint_mouthopen = 2131823400;
    public static final int wifipay_oliveapp_step_hint_normal = 2131823401;
    public static final int wifipay_oliveapp_step_prestart_hint_focus = 2131823402;
    public static final int wifipay_online_payee_unit = 2131823403;
    /**
     * wifipay_open_90 comes after wifipay_online_payee_unit because "op" sorts after "on". Digits
     * inside a name count as ordinary characters and do not change how the names are ordered.
     */
    public static final int wifipay_open_90 = 2131823404;
    public static final int wifipay_open_free_pay = 2131823405;
    public static final int wifipay_other_info = 2131823406;
    public static final int wifipay_pay_actual_delivery = 2131823407;
    public static final int wifipay_pay_amount_title = 2131823408;
    public static final int wifipay_pay_code_expired = 2131823409;
    public static final int wifipay_pay_code_refresh_ok = 2131823410;
    public static final int wifipay_pay_code_refresh_text = 2131823411;
    public static final int wifipay_pay_code_text = 2131823412;
    public static final int wifipay_pay_code_title = 2131823413;
    public static final int wifipay_pay_cost_price = 2131823414;
    public static final int wifipay_pay_favourable = 2131823415;
    public static final int wifipay_pay_method = 2131823416;
    public static final int wifipay_pay_order_price = 2131823417;
    public static final int wifipay_pay_paying = 2131823418;
    public static final int wifipay_pay_product_amount = 2131823419;
    public static final int wifipay_pay_product_favourable = 2131823420;
    public static final int wifipay_pay_product_order = 2131823421;
    public static final int wifipay_pay_secret_tips = 2131823422;
    public static final int wifipay_pay_secret_tips_dot = 2131823423;
    public static final int wifipay_pay_sign = 2131823424;
    public static final int wifipay_pay_success = 2131823425;
    public static final int wifipay_pay_tips = 2131823426;
    public static final int wifipay_pay_title = 2131823427;
    /**
     * wifipay_pay_with_balance (2131823428) comes before wifipay_payee_account (2131823429)
     * because '_' (0x5F) sorts before 'e' (0x65). This puts every wifipay_pay_ name ahead of
     * wifipay_payee_, wifipay_payment_ and wifipay_paymethod_.
     */
    public static final int wifipay_pay_with_balance = 2131823428;
    public static final int wifipay_payee_account = 2131823429;
    public static final int wifipay_payee_fail = 2131823430;
    public static final int wifipay_payee_not_pay = 2131823431;
    /**
     * wifipay_payee_ sorts before wifipay_payment_ because after "pay" 'e' precedes 'm'. The
     * payment_ names then take 2131823432 through 2131823452 without a gap.
     */
    public static final int wifipay_payment_barcode_tips = 2131823432;
    public static final int wifipay_payment_barcode_tips_know = 2131823433;
    public static final int wifipay_payment_barcode_tips_title = 2131823434;
    public static final int wifipay_payment_code_balance = 2131823435;
    public static final int wifipay_payment_code_balance_content = 2131823436;
    public static final int wifipay_payment_code_check = 2131823437;
    public static final int wifipay_payment_code_container_title = 2131823438;
    public static final int wifipay_payment_code_needsign = 2131823439;
    public static final int wifipay_payment_code_out_time = 2131823440;
    public static final int wifipay_payment_code_title = 2131823441;
    public static final int wifipay_payment_code_view_details = 2131823442;
    public static final int wifipay_payment_qrcode_bill_merchant_text = 2131823443;
    public static final int wifipay_payment_qrcode_first_tips = 2131823444;
    public static final int wifipay_payment_qrcode_instructions = 2131823445;
    public static final int wifipay_payment_qrcode_network_none = 2131823446;
    public static final int wifipay_payment_qrcode_open_status = 2131823447;
    public static final int wifipay_payment_qrcode_open_title = 2131823448;
    public static final int wifipay_payment_qrcode_refresh = 2131823449;
    public static final int wifipay_payment_qrcode_suspend = 2131823450;
    public static final int wifipay_payment_qrcode_suspend_title = 2131823451;
    public static final int wifipay_payment_qrcode_tips = 2131823452;
    public static final int wifipay_paymethod_balance = 2131823453;
    public static final int wifipay_paymethod_new_card = 2131823454;
    public static final int wifipay_paymethod_tv_card = 2131823455;
    public static final int wifipay_payresult_fail = 2131823456;
    public static final int wifipay_payresult_success = 2131823457;
    public static final int wifipay_personal_day = 2131823458;
    public static final int wifipay_personal_idcard_info = 2131823459;
    public static final int wifipay_personal_info = 2131823460;
    public static final int wifipay_personal_info_area = 2131823461;
    public static final int wifipay_personal_info_area_hint = 2131823462;
    public static final int wifipay_personal_info_country = 2131823463;
    public static final int wifipay_personal_info_country_default = 2131823464;
    public static final int wifipay_personal_info_gender = 2131823465;
    public static final int wifipay_personal_info_phone = 2131823466;
    public static final int wifipay_personal_info_profession = 2131823467;
    public static final int wifipay_personal_info_profession_hint = 2131823468;
    public static final int wifipay_personal_info_save = 2131823469;
    public static final int wifipay_personal_info_save_message = 2131823470;
    public static final int wifipay_personal_long_term = 2131823471;
    public static final int wifipay_personal_month = 2131823472;
    public static final int wifipay_personal_year = 2131823473;
    public static final int wifipay_phone_hint = 2131823474;
    public static final int wifipay_phone_number = 2131823475;
    public static final int wifipay_phone_numble_that = 2131823476;
    public static final int wifipay_photo_album = 2131823477;
    public static final int wifipay_please_sure_bill = 2131823478;
    /**
     * wifipay_pp_note_repeat sits between wifipay_please_sure_bill and the wifipay_progress_ names
     * because "pl" < "pp" < "pr". The values are 2131823478, 2131823479 and 2131823480.
     */
    public static final int wifipay_pp_note_repeat = 2131823479;
    public static final int wifipay_progress_bindcard = 2131823480;
    public static final int wifipay_progress_deposit = 2131823481;
    public static final int wifipay_progress_pay = 2131823482;
    public static final int wifipay_progress_transfer = 2131823483;
    public static final int wifipay_progress_withdraw = 2131823484;
    /**
     * The wifipay_pwd_ names follow the progress_ names because "pw" sorts after "pr", and they
     * continue the run at 2131823485.
     */
    public static final int wifipay_pwd_crypto_error = 2131823485;
    public static final int wifipay_pwd_recovery_verify = 2131823486;
    public static final int wifipay_pwd_recovery_verify_id = 2131823487;
    public static final int wifipay_pwd_recovery_verify_tip = 2131823488;
    public static final int wifipay_pwd_recovery_way = 2131823489;
    public static final int wifipay_pwd_recovery_way_bank_content = 2131823490;
    public static final int wifipay_pwd_recovery_way_bank_title = 2131823491;
    public static final int wifipay_pwd_recovery_way_face_content = 2131823492;
    public static final int wifipay_pwd_recovery_way_face_title = 2131823493;
    public static final int wifipay_query_paytool_timeout = 2131823494;
    public static final int wifipay_realname_certnum_except_time = 2131823495;
    public static final int wifipay_realname_certnum_info = 2131823496;
    public static final int wifipay_realname_success = 2131823497;
    public static final int wifipay_realname_title = 2131823498;
    public static final int wifipay_realname_title_center = 2131823499;
    public static final int wifipay_red_package_refund_balance = 2131823500;
    public static final int wifipay_red_package_refund_balance_content = 2131823501;
    public static final int wifipay_red_package_refund_return = 2131823502;
    public static final int wifipay_red_package_refund_return_content = 2131823503;
    public static final int wifipay_red_package_refund_return_dialog_balance_content = 2131823504;
    public static final int wifipay_red_package_refund_return_dialog_balance_title = 2131823505;
    public static final int wifipay_red_package_refund_return_dialog_bank_content = 2131823506;
    public static final int wifipay_red_package_refund_return_dialog_bank_title = 2131823507;
    public static final int wifipay_red_package_refund_return_dialog_know = 2131823508;
    public static final int wifipay_red_package_refund_return_dialog_title = 2131823509;
    public static final int wifipay_red_package_refund_title = 2131823510;
    public static final int wifipay_red_packet_token_invalid = 2131823511;
    public static final int wifipay_remain_bottom_introduce = 2131823512;
    public static final int wifipay_remain_header_content_bill = 2131823513;
    public static final int wifipay_remain_money_me = 2131823514;
    public static final int wifipay_remain_title = 2131823515;
    public static final int wifipay_remain_top_up = 2131823516;
    public static final int wifipay_remain_withdrawals = 2131823517;
    public static final int wifipay_remindertitle = 2131823518;
    public static final int wifipay_reserve_info = 2131823519;
    public static final int wifipay_reset_pp_note = 2131823520;
    public static final int wifipay_reset_pp_note_repeat = 2131823521;
    public static final int wifipay_retrieve_onthesafeside = 2131823522;
    public static final int wifipay_retrieve_pp_new_card_note = 2131823523;
    public static final int wifipay_retrieve_pp_note = 2131823524;
    public static final int wifipay_retrieve_pp_verify_title = 2131823525;
    public static final int wifipay_scanner_bankcard = 2131823526;
    public static final int wifipay_secret_amount = 2131823527;
    public static final int wifipay_secret_protocol = 2131823528;
    public static final int wifipay_secret_service = 2131823529;
    public static final int wifipay_security_code = 2131823530;
    public static final int wifipay_select_coupon = 2131823531;
    public static final int wifipay_select_the_payee = 2131823532;
    public static final int wifipay_set_pp_note = 2131823533;
    public static final int wifipay_set_pp_note_repeat = 2131823534;
    public static final int wifipay_set_pp_title = 2131823535;
    public static final int wifipay_set_pp_verify = 2131823536;
    /**
     * wifipay_setpwd_alert_tip (2131823537) follows the wifipay_set_pp_ names and precedes the
     * wifipay_setting_ names because "set_" < "setp" < "sett" in character code.
     */
    public static final int wifipay_setpwd_alert_tip = 2131823537;
    public static final int wifipay_setting_authentication = 2131823538;
    public static final int wifipay_setting_no_approve = 2131823539;
    public static final int wifipay_setting_no_login = 2131823540;
    public static final int wifipay_setting_personal_tag01 = 2131823541;
    public static final int wifipay_setting_personal_tag02 = 2131823542;
    public static final int wifipay_setting_personal_tips = 2131823543;
    public static final int wifipay_setting_suggest_hint = 2131823544;
    public static final int wifipay_setting_text_alter_password = 2131823545;
    public static final int wifipay_setting_text_approve = 2131823546;
    public static final int wifipay_setting_text_call = 2131823547;
    public static final int wifipay_setting_text_forget_password = 2131823548;
    public static final int wifipay_setting_text_help = 2131823549;
    public static final int wifipay_setting_text_number = 2131823550;
    public static final int wifipay_setting_text_opinion = 2131823551;
    public static final int wifipay_setting_text_set_transfer_time = 2131823552;
    public static final int wifipay_setting_text_shortcut = 2131823553;
    public static final int wifipay_setting_title = 2131823554;
    public static final int wifipay_shake = 2131823555;
    public static final int wifipay_shortcut_alert = 2131823556;
    public static final int wifipay_single_pwd_title = 2131823557;
    public static final int wifipay_sms_code_note = 2131823558;
    public static final int wifipay_spay_cancel = 2131823559;
    public static final int wifipay_spay_fail = 2131823560;
    public static final int wifipay_spay_success = 2131823561;
    public static final int wifipay_spay_wait = 2131823562;
    public static final int wifipay_statement_sdp_provide = 2131823563;
    public static final int wifipay_take_picture = 2131823564;
    public static final int wifipay_thanks_for_suggest = 2131823565;
    public static final int wifipay_thawaccount_account = 2131823566;
    public static final int wifipay_thawaccount_account_idcard = 2131823567;
    public static final int wifipay_thawaccount_account_phone = 2131823568;
    public static final int wifipay_thawaccount_account_text_prompt = 2131823569;
    public static final int wifipay_thawaccount_idcard_hint = 2131823570;
    public static final int wifipay_thawaccount_name_hint = 2131823571;
    public static final int wifipay_thawaccount_text = 2131823572;
    public static final int wifipay_thawaccount_title = 2131823573;
    public static final int wifipay_tips_coupon = 2131823574;
    public static final int wifipay_to_solve = 2131823575;
    public static final int wifipay_touch_to_focus = 2131823576;
    public static final int wifipay_transfer_add_explain = 2131823577;
    public static final int wifipay_transfer_again = 2131823578;
    public static final int wifipay_transfer_amount_wait = 2131823579;
    public static final int wifipay_transfer_balance = 2131823580;
    public static final int wifipay_transfer_brand_name = 2131823581;
    public static final int wifipay_transfer_change = 2131823582;
    public static final int wifipay_transfer_checkout_name = 2131823583;
    public static final int wifipay_transfer_date_hint = 2131823584;
    public static final int wifipay_transfer_day = 2131823585;
    public static final int wifipay_transfer_dialog_limit = 2131823586;
    public static final int wifipay_transfer_fail_title = 2131823587;
    public static final int wifipay_transfer_hint_input = 2131823588;
    public static final int wifipay_transfer_mark = 2131823589;
    public static final int wifipay_transfer_not_fund_phone = 2131823590;
    public static final int wifipay_transfer_order_title = 2131823591;
    public static final int wifipay_transfer_payee_account = 2131823592;
    public static final int wifipay_transfer_payee_different = 2131823593;
    public static final int wifipay_transfer_payee_phone = 2131823594;
    public static final int wifipay_transfer_reason = 2131823595;
    public static final int wifipay_transfer_record_last = 2131823596;
    public static final int wifipay_transfer_result_title = 2131823597;
    public static final int wifipay_transfer_sub_title = 2131823598;
    public static final int wifipay_transfer_success_title = 2131823599;
    public static final int wifipay_transfer_tel_warring = 2131823600;
    public static final int wifipay_transfer_title = 2131823601;
    public static final int wifipay_transfer_to_amount = 2131823602;
    public static final int wifipay_transfer_to_title = 2131823603;
    public static final int wifipay_transfer_two_huor = 2131823604;
    public static final int wifipay_transfer_unrealname = 2131823605;
    public static final int wifipay_transfer_useless = 2131823606;
    public static final int wifipay_transfer_useless_credit = 2131823607;
    public static final int wifipay_unbind_card_note = 2131823608;
    public static final int wifipay_unbind_card_title = 2131823609;
    public static final int wifipay_unknown_type = 2131823610;
    public static final int wifipay_unreceived_auth_code = 2131823611;
    public static final int wifipay_unverify_smsphone = 2131823612;
    public static final int wifipay_update_save = 2131823613;
    public static final int wifipay_upgrade_promptly = 2131823614;
    public static final int wifipay_upload_failer = 2131823615;
    public static final int wifipay_upload_promptly = 2131823616;
    public static final int wifipay_upload_self_card = 2131823617;
    public static final int wifipay_upload_self_card_tips1 = 2131823618;
    public static final int wifipay_upload_success = 2131823619;
    public static final int wifipay_use = 2131823620;
    public static final int wifipay_user_account = 2131823621;
    public static final int wifipay_user_no_login = 2131823622;
    public static final int wifipay_validator_phone_sms = 2131823623;
    public static final int wifipay_verify_account_cents = 2131823624;
    public static final int wifipay_verify_code = 2131823625;
    public static final int wifipay_verify_code_gain = 2131823626;
    public static final int wifipay_verify_code_get = 2131823627;
    public static final int wifipay_verify_code_get_again = 2131823628;
    public static final int wifipay_verify_code_hint = 2131823629;
    public static final int wifipay_verify_code_send_tips = 2131823630;
    public static final int wifipay_verify_pp_note = 2131823631;
    public static final int wifipay_verify_smsphone = 2131823632;
    /**
     * The wifipay_wallet_ names take 2131823633 through 2131823636 and precede
     * wifipay_wifiactivity_ because "wa" sorts before "wi".
     */
    public static final int wifipay_wallet_bill_wallet_balance = 2131823633;
    public static final int wifipay_wallet_prompt_title = 2131823634;
    public static final int wifipay_wallet_safe_pay = 2131823635;
    public static final int wifipay_wallet_unenough_trade = 2131823636;
    public static final int wifipay_wifiactivity_card_note = 2131823637;
    public static final int wifipay_wifiactivity_card_title = 2131823638;
    public static final int wifipay_wifiactivity_warnning = 2131823639;
    /**
     * wifipay_withdraw_ names come after wifipay_wifiactivity_ because "wit" sorts after "wif".
     * They fill 2131823640 through 2131823671, ending one step before the last value of the run.
     */
    public static final int wifipay_withdraw_account_poundage = 2131823640;
    public static final int wifipay_withdraw_account_time = 2131823641;
    public static final int wifipay_withdraw_all_btn = 2131823642;
    public static final int wifipay_withdraw_amount = 2131823643;
    public static final int wifipay_withdraw_amount_exolain = 2131823644;
    public static final int wifipay_withdraw_amount_surpass = 2131823645;
    public static final int wifipay_withdraw_amount_title = 2131823646;
    public static final int wifipay_withdraw_apply_for = 2131823647;
    public static final int wifipay_withdraw_bank_name = 2131823648;
    public static final int wifipay_withdraw_card_account = 2131823649;
    public static final int wifipay_withdraw_card_tail_number = 2131823650;
    public static final int wifipay_withdraw_declare_amount = 2131823651;
    public static final int wifipay_withdraw_dialog_content = 2131823652;
    public static final int wifipay_withdraw_dialog_inquiry = 2131823653;
    public static final int wifipay_withdraw_input_amount = 2131823654;
    public static final int wifipay_withdraw_input_warning = 2131823655;
    public static final int wifipay_withdraw_not_deposit_amount = 2131823656;
    public static final int wifipay_withdraw_not_exceeding_amount = 2131823657;
    public static final int wifipay_withdraw_not_transfer_amount = 2131823658;
    public static final int wifipay_withdraw_poundage = 2131823659;
    public static final int wifipay_withdraw_rate_amount = 2131823660;
    public static final int wifipay_withdraw_rate_amount_percentage = 2131823661;
    public static final int wifipay_withdraw_result_title = 2131823662;
    public static final int wifipay_withdraw_select_card = 2131823663;
    public static final int wifipay_withdraw_single_limit = 2131823664;
    public static final int wifipay_withdraw_single_limit_value = 2131823665;
    public static final int wifipay_withdraw_title = 2131823666;
    public static final int wifipay_withdraw_today_account = 2131823667;
    public static final int wifipay_withdraw_today_account_value = 2131823668;
    public static final int wifipay_withdraw_tomorrow_account = 2131823669;
    public static final int wifipay_withdraw_tomorrow_account_value = 2131823670;
    public static final int wifipay_withdraw_true_amount = 2131823671;
    /**
     * Last value of the unbroken wifipay_ run, at 2131823672. Any constant added in this name
     * range would have to fit the strict ascending order and could not reuse a number already
     * taken here.
     */
    public static final int wifipay_yourself_card_number = 2131823672;
    /**
     * The wiifpay_ names come after every wifipay_ name because the two prefixes first differ at
     * their third character, and 'f' sorts before 'i'. The numbering jumps by 111 from 2131823672
     * to 2131823783, then runs 2131823783 to 2131823785 with no gaps.
     */
    public static final int wiifpay_check_tips = 2131823783;
    public static final int wiifpay_net_state_tips = 2131823784;
    public static final int wiifpay_scanner_tips = 2131823785;

    /**
     * The only constructor is private and nothing in the class calls it, so no instance is ever
     * created; the class exists only to hold the static constants above.
     */
    private R$string() {
    }
}
