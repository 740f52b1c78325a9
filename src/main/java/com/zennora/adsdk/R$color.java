/*
 * Holds a fixed table of named int constants and nothing else; there are no methods to call and no
 * state that can change. The values rise strictly in declaration order, from 2131099718 to
 * 2131100516, so no two fields here share a value. Each field is a constant variable because it is
 * public static final int with a literal initializer. Other classes that read one therefore get
 * the literal copied in when they are compiled, and a value changed here reaches them only after
 * they are compiled again.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor and only static fields, so callers read values as R$color.name
 * and never hold an instance; a constant here can also serve as a case label in a switch.
 */
public final class R$color {
    /**
     * Lowest value in this class, 2131099718; the next two fields follow at 2131099719 and
     * 2131099720, one apart, but that spacing holds only within short runs of this listing.
     */
    public static final int araapp_feed_list_divider = 2131099718;
    public static final int araapp_feed_ssxinheihui4 = 2131099719;
    public static final int araapp_feed_ssxinheihui6 = 2131099720;
    /**
     * The value jumps from 2131099720 to 2131099835 here, 115 higher, so one constant can't be
     * reached from another by adding an offset; read each field by name.
     */
    public static final int black = 2131099835;
    public static final int blue = 2131099837;
    /**
     * The color_ fields are ordered with digits ahead of capital letters, and their values rise in
     * that same order from 2131099860 to 2131099878. The steps are uneven: 2131099862 is followed
     * by 2131099865, and 2131099866 by 2131099869.
     */
    public static final int color_000600 = 2131099860;
    public static final int color_0080FF = 2131099861;
    public static final int color_0285F0 = 2131099862;
    public static final int color_1AFFFFFF = 2131099865;
    public static final int color_222222 = 2131099866;
    public static final int color_333333 = 2131099869;
    public static final int color_4E535A = 2131099870;
    public static final int color_727374 = 2131099871;
    public static final int color_999999 = 2131099873;
    public static final int color_BDBAB8 = 2131099875;
    public static final int color_BDBEBF = 2131099876;
    public static final int color_DBDBDB = 2131099877;
    public static final int color_F2F2F2 = 2131099878;
    /**
     * Stands alone between the color_ run ending at 2131099878 and the feed_ run starting at
     * 2131099952.
     */
    public static final int error_text = 2131099939;
    /**
     * From here through feed_white the values run without a gap, 2131099952 to 2131100131, one per
     * field, 180 fields in all. Inserting or removing a field inside this run by hand would break
     * that one-step spacing, which nothing in this class checks.
     */
    public static final int feed_action_comment_text = 2131099952;
    public static final int feed_ap_tip_bg = 2131099953;
    public static final int feed_apply_dialog_err = 2131099954;
    public static final int feed_apply_info_bg = 2131099955;
    public static final int feed_apply_info_border = 2131099956;
    public static final int feed_attach_btn_text = 2131099957;
    public static final int feed_attach_divider = 2131099958;
    public static final int feed_attach_download_btn_text = 2131099959;
    public static final int feed_attach_title = 2131099960;
    public static final int feed_auther_playcnt = 2131099961;
    public static final int feed_auto_sign_coin_title_n = 2131099962;
    public static final int feed_auto_sign_coin_title_s = 2131099963;
    public static final int feed_auto_sign_day_title_n = 2131099964;
    public static final int feed_auto_sign_day_title_s = 2131099965;
    public static final int feed_auto_sign_line_title_n = 2131099966;
    public static final int feed_auto_sign_line_title_s = 2131099967;
    public static final int feed_auto_sign_todcoin_title = 2131099968;
    public static final int feed_auto_sign_todday_title = 2131099969;
    /**
     * feed_black is a separate constant from black at 2131099835; the two share no value, and the
     * code gives them no link.
     */
    public static final int feed_black = 2131099970;
    public static final int feed_category_edit_background = 2131099971;
    public static final int feed_category_edit_background_pressed = 2131099972;
    public static final int feed_category_item_other = 2131099973;
    public static final int feed_channel_color = 2131099974;
    public static final int feed_channel_color_select = 2131099975;
    public static final int feed_channel_gray = 2131099976;
    public static final int feed_colorPrimary = 2131099977;
    public static final int feed_comment_gray = 2131099978;
    public static final int feed_comment_time_text_color = 2131099979;
    public static final int feed_count_down_bg = 2131099980;
    public static final int feed_dark_mode_text = 2131099981;
    public static final int feed_dislike_bg = 2131099982;
    public static final int feed_dislike_item = 2131099983;
    public static final int feed_dislike_item_border = 2131099984;
    public static final int feed_dislike_publish_txtcolor = 2131099985;
    public static final int feed_divider = 2131099986;
    public static final int feed_download_bg = 2131099987;
    public static final int feed_download_desc = 2131099988;
    public static final int feed_download_pause = 2131099989;
    public static final int feed_download_pause_bg = 2131099990;
    public static final int feed_download_pendding_bg = 2131099991;
    public static final int feed_download_resume = 2131099992;
    public static final int feed_download_text = 2131099993;
    public static final int feed_downloaded_bg = 2131099994;
    public static final int feed_downloaded_text = 2131099995;
    public static final int feed_downloading_bg = 2131099996;
    public static final int feed_fav_delete_disable = 2131099997;
    public static final int feed_fav_delete_enable = 2131099998;
    public static final int feed_gray = 2131099999;
    public static final int feed_img_bg = 2131100000;
    public static final int feed_init_loading = 2131100001;
    public static final int feed_item_title_disabled = 2131100002;
    public static final int feed_list_bg = 2131100003;
    public static final int feed_list_divider = 2131100004;
    public static final int feed_list_divider_color = 2131100005;
    public static final int feed_list_scrollbar_color = 2131100006;
    public static final int feed_load_failed_bg_press = 2131100007;
    public static final int feed_load_failed_text = 2131100008;
    public static final int feed_loading_text = 2131100009;
    public static final int feed_loading_text_press = 2131100010;
    public static final int feed_news_bg_black = 2131100011;
    public static final int feed_news_bg_blue = 2131100012;
    public static final int feed_news_bg_bluewhite = 2131100013;
    public static final int feed_news_bg_p = 2131100014;
    public static final int feed_news_bg_press = 2131100015;
    public static final int feed_news_bg_press_black = 2131100016;
    public static final int feed_news_bg_red = 2131100017;
    public static final int feed_news_bg_redwhite = 2131100018;
    public static final int feed_news_bg_yellow = 2131100019;
    public static final int feed_news_bg_yellowwhite = 2131100020;
    public static final int feed_news_bg_yellowyellow = 2131100021;
    public static final int feed_news_item_bg = 2131100022;
    public static final int feed_news_item_bg_pressed = 2131100023;
    public static final int feed_news_read = 2131100024;
    public static final int feed_news_wechat_address = 2131100025;
    public static final int feed_news_wechat_content = 2131100026;
    public static final int feed_news_wechat_detail = 2131100027;
    public static final int feed_news_wechat_title = 2131100028;
    public static final int feed_news_wechat_toptag = 2131100029;
    public static final int feed_news_wechat_toptag_bg = 2131100030;
    public static final int feed_old_news_bg = 2131100031;
    public static final int feed_photo_dark = 2131100032;
    public static final int feed_photo_dark_desc = 2131100033;
    public static final int feed_photo_download_blue = 2131100034;
    public static final int feed_photo_scroll_bar = 2131100035;
    public static final int feed_pop_bg = 2131100036;
    public static final int feed_pop_win_bg = 2131100037;
    public static final int feed_red_500 = 2131100038;
    public static final int feed_reddot_bg = 2131100039;
    public static final int feed_refreshBg = 2131100040;
    public static final int feed_ripple_highlight_color = 2131100041;
    public static final int feed_search_bg = 2131100042;
    public static final int feed_search_bg_p = 2131100043;
    public static final int feed_search_btn_enable = 2131100044;
    public static final int feed_search_btn_enable_pressed = 2131100045;
    public static final int feed_search_btn_normal = 2131100046;
    public static final int feed_search_hint_text_color = 2131100047;
    public static final int feed_search_layout_bg = 2131100048;
    public static final int feed_search_push_bg = 2131100049;
    public static final int feed_search_text = 2131100050;
    public static final int feed_search_text_color = 2131100051;
    public static final int feed_search_text_new = 2131100052;
    public static final int feed_service_grade = 2131100053;
    public static final int feed_service_grade_tip = 2131100054;
    public static final int feed_service_line = 2131100055;
    public static final int feed_service_msg = 2131100056;
    public static final int feed_service_tag_bg = 2131100057;
    public static final int feed_service_tag_text = 2131100058;
    public static final int feed_service_title = 2131100059;
    public static final int feed_share_bg_color = 2131100060;
    public static final int feed_share_dialog_btn_normal = 2131100061;
    public static final int feed_share_dialog_btn_press = 2131100062;
    public static final int feed_share_dialog_divider_color = 2131100063;
    public static final int feed_small_video_status_bar_bg = 2131100064;
    public static final int feed_ssxinheihui1 = 2131100065;
    public static final int feed_ssxinheihui3 = 2131100066;
    /**
     * A _press name is its own constant, one above its base name here (2131100066 and 2131100067);
     * nothing ties the two beyond that position.
     */
    public static final int feed_ssxinheihui3_press = 2131100067;
    public static final int feed_ssxinheihui4 = 2131100068;
    public static final int feed_ssxinheihui6 = 2131100069;
    public static final int feed_ssxinhongse1 = 2131100070;
    public static final int feed_ssxinhongse1_press = 2131100071;
    public static final int feed_ssxinjiangexian2 = 2131100072;
    public static final int feed_ssxinmian7 = 2131100073;
    public static final int feed_ssxinxian1_disable = 2131100074;
    public static final int feed_ssxinxian2 = 2131100075;
    public static final int feed_ssxinzi3_press = 2131100076;
    public static final int feed_status_dark = 2131100077;
    public static final int feed_tab_bg_n = 2131100078;
    public static final int feed_tab_bg_p = 2131100079;
    public static final int feed_tab_text = 2131100080;
    public static final int feed_tab_text_select = 2131100081;
    public static final int feed_tab_text_select_tab = 2131100082;
    public static final int feed_tab_text_tab = 2131100083;
    public static final int feed_tablabel_search_bg = 2131100084;
    public static final int feed_tag_color = 2131100085;
    public static final int feed_tag_color_press = 2131100086;
    public static final int feed_tip_bg = 2131100087;
    public static final int feed_tip_text = 2131100088;
    public static final int feed_title_relate_text = 2131100089;
    public static final int feed_title_text_read = 2131100090;
    public static final int feed_title_text_video = 2131100091;
    public static final int feed_top_toast_bg = 2131100092;
    public static final int feed_top_toast_text = 2131100093;
    public static final int feed_transparent = 2131100094;
    public static final int feed_ui_dialog_divider = 2131100095;
    public static final int feed_user_divider_color = 2131100096;
    public static final int feed_video_ad_gray_bg = 2131100097;
    public static final int feed_video_ad_open_button_bg = 2131100098;
    public static final int feed_video_ad_pause_color = 2131100099;
    public static final int feed_video_ad_tag_color = 2131100100;
    public static final int feed_video_ad_tag_text = 2131100101;
    public static final int feed_video_audio_remind_bg = 2131100102;
    public static final int feed_video_bg = 2131100103;
    public static final int feed_video_big_ad_process_title_color = 2131100104;
    public static final int feed_video_bottom_bg = 2131100105;
    public static final int feed_video_comment_color = 2131100106;
    public static final int feed_video_comment_detail_text = 2131100107;
    public static final int feed_video_comment_margin_text = 2131100108;
    public static final int feed_video_comment_sofa_text = 2131100109;
    public static final int feed_video_comment_toolbar_bg = 2131100110;
    public static final int feed_video_comment_toolbar_line = 2131100111;
    public static final int feed_video_comment_toolbar_text = 2131100112;
    public static final int feed_video_comment_toolbar_text_bg = 2131100113;
    public static final int feed_video_comment_toolbar_text_edit = 2131100114;
    public static final int feed_video_comment_toolbar_text_hint = 2131100115;
    public static final int feed_video_detail_bg = 2131100116;
    public static final int feed_video_detail_shadow = 2131100117;
    public static final int feed_video_detail_text = 2131100118;
    public static final int feed_video_detail_text_color = 2131100119;
    public static final int feed_video_faved_text = 2131100120;
    public static final int feed_video_finish_ad_blue = 2131100121;
    public static final int feed_video_finish_ad_white = 2131100122;
    public static final int feed_video_full_list_bg = 2131100123;
    public static final int feed_video_loadmore = 2131100124;
    public static final int feed_video_share_bottom_bar = 2131100125;
    public static final int feed_video_thumb_bg = 2131100126;
    public static final int feed_video_time_bg = 2131100127;
    public static final int feed_video_top_line = 2131100128;
    public static final int feed_video_up_text = 2131100129;
    public static final int feed_video_uped_text = 2131100130;
    /**
     * Last of the gap-free feed_ run at 2131100131; the next value in this class is 2131100189, 58
     * higher.
     */
    public static final int feed_white = 2131100131;
    /**
     * The framework_ fields are spread out rather than consecutive: 2131100189, 2131100213,
     * 2131100242 and 2131100244.
     */
    public static final int framework_list_fragment_tips_text_color = 2131100189;
    public static final int framework_primary_color = 2131100213;
    public static final int framework_transparent = 2131100242;
    public static final int framework_white_color = 2131100244;
    /**
     * The four google_ fields take consecutive values, 2131100246 through 2131100249, in the order
     * listed.
     */
    public static final int google_blue = 2131100246;
    public static final int google_green = 2131100247;
    public static final int google_red = 2131100248;
    public static final int google_yellow = 2131100249;
    /**
     * gray at 2131100252 is distinct from feed_gray at 2131099999, another pair of similar names
     * with unrelated values.
     */
    public static final int gray = 2131100252;
    /**
     * The three pseudo_ fields take consecutive values, 2131100438 through 2131100440.
     */
    public static final int pseudo_channel_background_color = 2131100438;
    public static final int pseudo_gallery_download_feed_bg = 2131100439;
    public static final int pseudo_item_unselected_color = 2131100440;
    /**
     * The task_ fields take 2131100484 through 2131100492 in turn. That is nine fields with no
     * gap, ending at task_top_user_text.
     */
    public static final int task_detail_button_finish = 2131100484;
    public static final int task_detail_des = 2131100485;
    public static final int task_detail_left_line = 2131100486;
    public static final int task_detail_line = 2131100487;
    public static final int task_detail_text_gold = 2131100488;
    public static final int task_detail_text_red = 2131100489;
    public static final int task_detail_title = 2131100490;
    public static final int task_list_bg = 2131100491;
    public static final int task_top_user_text = 2131100492;
    public static final int translucent = 2131100499;
    /**
     * The _dark variant sits one above its base name, 2131100510 and 2131100511, as separate
     * constants.
     */
    public static final int video_tab_ad_active_background = 2131100510;
    public static final int video_tab_ad_active_background_dark = 2131100511;
    /**
     * Highest value in this class, 2131100516. It is below the lowest value in R$dimen,
     * 2131165596, so no constant here equals any constant of that class.
     */
    public static final int white = 2131100516;

    /**
     * Private and empty so no instance can be made from outside the class.
     */
    private R$color() {
    }
}
