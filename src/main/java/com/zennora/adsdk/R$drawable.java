/*
 * Holds named int constants only, with no behavior or changing state. The values rise strictly in
 * declaration order from 2131230869 to 2131233544, so each is unique here and none overlaps
 * R$dimen below or R$id above. Being constant variables, they are copied into classes compiled
 * against them and can be used as switch case labels.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor, so it is used only through static access such as
 * R$drawable.name.
 */
public final class R$drawable {
    /**
     * Lowest value in this class, 2131230869. The next field is 44 higher at 2131230913, so the
     * values are sparse, not an index.
     */
    public static final int adsdk_icon_play = 2131230869;
    public static final int araapp_feed_comment_btn_bg = 2131230913;
    public static final int araapp_feed_comment_pen_write = 2131230914;
    public static final int bar_color = 2131231021;
    public static final int bg_dialog_dnld_appinfo = 2131231092;
    public static final int bg_dialog_dnld_container = 2131231093;
    public static final int button_press_selector_left_angle_8dp = 2131231204;
    public static final int button_press_selector_right_angle_8dp = 2131231205;
    public static final int default_app_icon = 2131231444;
    /**
     * The dm_ fields take 2131231487 through 2131231498 with no gap, 12 fields in name order.
     */
    public static final int dm_button_pause_bg = 2131231487;
    public static final int dm_button_resume_bg = 2131231488;
    public static final int dm_file_default_icon = 2131231489;
    public static final int dm_icon = 2131231490;
    public static final int dm_item_bg = 2131231491;
    public static final int dm_item_no_select = 2131231492;
    public static final int dm_item_select = 2131231493;
    public static final int dm_list_item_box = 2131231494;
    public static final int dm_menu_item_box = 2131231495;
    public static final int dm_menu_no_select_all = 2131231496;
    public static final int dm_menu_select_all = 2131231497;
    public static final int dm_progressbar_color = 2131231498;
    public static final int download_btn_background = 2131231502;
    public static final int download_remote_view_background = 2131231503;
    /**
     * Same name as a constant in R$string, but the values differ: 2131231551 here and 2131821519
     * there. The class qualifier decides which is read.
     */
    public static final int feed_attach_apply_close = 2131231550;
    public static final int feed_attach_download = 2131231551;
    public static final int feed_attach_phone_icon = 2131231552;
    public static final int feed_attach_pop_bg = 2131231553;
    public static final int feed_attach_reload = 2131231554;
    public static final int feed_comment_detail_title_bg = 2131231559;
    /**
     * The feed_dislike_ fields run from 2131231563 to 2131231577 without a gap, feed_dislike first
     * and feed_dislike_top_arrow last.
     */
    public static final int feed_dislike = 2131231563;
    public static final int feed_dislike_bottom_arrow = 2131231564;
    public static final int feed_dislike_default = 2131231565;
    public static final int feed_dislike_icon_blacklist = 2131231566;
    public static final int feed_dislike_icon_close_normal = 2131231567;
    public static final int feed_dislike_icon_feedback = 2131231568;
    public static final int feed_dislike_icon_left_arrow = 2131231569;
    public static final int feed_dislike_icon_right_arrow = 2131231570;
    public static final int feed_dislike_icon_shield = 2131231571;
    public static final int feed_dislike_icon_uninterested = 2131231572;
    public static final int feed_dislike_icon_why = 2131231573;
    public static final int feed_dislike_item = 2131231574;
    public static final int feed_dislike_item_selected = 2131231575;
    public static final int feed_dislike_layout_bg = 2131231576;
    public static final int feed_dislike_top_arrow = 2131231577;
    /**
     * The feed_item_ fields take 2131231578 through 2131231595, 18 consecutive values. Each colour
     * word appears as both a _bg_ field and a plain one, as distinct constants.
     */
    public static final int feed_item_bg = 2131231578;
    public static final int feed_item_bg_black = 2131231579;
    public static final int feed_item_bg_blue = 2131231580;
    public static final int feed_item_bg_bluewhite = 2131231581;
    public static final int feed_item_bg_red = 2131231582;
    public static final int feed_item_bg_redwhite = 2131231583;
    public static final int feed_item_bg_yellow = 2131231584;
    public static final int feed_item_bg_yellowwhite = 2131231585;
    public static final int feed_item_bg_yellowyellow = 2131231586;
    public static final int feed_item_black = 2131231587;
    public static final int feed_item_blue = 2131231588;
    public static final int feed_item_bluewhite = 2131231589;
    public static final int feed_item_red = 2131231590;
    public static final int feed_item_redwhite = 2131231591;
    public static final int feed_item_white = 2131231592;
    public static final int feed_item_yellow = 2131231593;
    public static final int feed_item_yellowwhite = 2131231594;
    public static final int feed_item_yellowyellow = 2131231595;
    public static final int feed_tag_bg = 2131231599;
    public static final int feed_tt_dislike_bottom_arrow = 2131231600;
    public static final int feed_tt_dislike_top_arrow = 2131231601;
    public static final int head_default = 2131231809;
    public static final int icon_back = 2131231914;
    public static final int icon_login_close = 2131231928;
    public static final int interstitial_count_bg = 2131231988;
    public static final int interstitial_down_ad_bg = 2131231989;
    /**
     * The five shape_with_ fields take 2131232708 through 2131232712. The _normal and _pressed
     * variants of each side are separate constants one apart.
     */
    public static final int shape_with_angle_8dp = 2131232708;
    public static final int shape_with_left_angle_8dp_normal = 2131232709;
    public static final int shape_with_left_angle_8dp_pressed = 2131232710;
    public static final int shape_with_right_angle_8dp_normal = 2131232711;
    public static final int shape_with_right_angle_8dp_pressed = 2131232712;
    public static final int small_video_default_app_icon = 2131232749;
    public static final int small_video_user_bg = 2131232750;
    public static final int video_download_card_background = 2131232837;
    public static final int video_tab_ad_card_close = 2131232838;
    public static final int video_tab_ad_detail_link = 2131232839;
    public static final int video_tab_download_btn_active_background = 2131232840;
    public static final int video_tab_download_btn_active_background_dark = 2131232841;
    public static final int video_tab_download_btn_background = 2131232842;
    public static final int wifi_sdk_collect = 2131232873;
    /**
     * wifi_sdk_dislike also names a constant in R$string (2131823136); the value here, 2131232874,
     * is unrelated to it.
     */
    public static final int wifi_sdk_dislike = 2131232874;
    public static final int wifi_sdk_down_arrow = 2131232875;
    /**
     * wifi_sdk_why_show has a same-named constant in R$string at 2131823138; the two values
     * differ.
     */
    public static final int wifi_sdk_why_show = 2131232876;
    public static final int wifi_shape_rectangle_2dp_1affffff = 2131232877;
    public static final int wifi_toast_style = 2131232884;
    /**
     * Highest value in this class, 2131233544, which is 660 above wifi_toast_style at 2131232884.
     * It is below R$id's lowest value of 2131296502.
     */
    public static final int xt_force_close = 2131233544;

    /**
     * Private and empty so no instance can be made from outside the class.
     */
    private R$drawable() {
    }
}
