/*
 * Holds named int constants only, with no methods or mutable state. The values rise strictly in
 * declaration order from 2131165596 to 2131166181, so each is unique within the class. This whole
 * range lies above R$color's highest value and below R$drawable's lowest, so none collides with
 * those classes. As constant variables, the values are copied into any class compiled against
 * them, and a change here takes effect there only after that class is compiled again.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor, so the fields are read statically as R$dimen.name and the
 * class is never instantiated or extended.
 */
public final class R$dimen {
    /**
     * A digit in a name says nothing about the value. dimen_16 is 2131165596 and dimen_26 is
     * 2131165597, only one apart, so the number in the name can't be recovered from the value or
     * the reverse.
     */
    public static final int dimen_16 = 2131165596;
    public static final int dimen_26 = 2131165597;
    /**
     * The value jumps from 2131165597 to 2131165603 here, a gap of six, so no field can be found
     * by counting from the first.
     */
    public static final int fav_feed_item_title_size = 2131165603;
    public static final int feed_attach_status_top = 2131165604;
    public static final int feed_bar_height = 2131165605;
    public static final int feed_category_edit_grid_item_height = 2131165606;
    public static final int feed_category_item_corner = 2131165607;
    /**
     * After the gap from 2131165607 to 2131165610, the values run one per field without a break
     * through 2131165861 at feed_width_video_time_triangle. That is 252 fields.
     */
    public static final int feed_comment_bar_bubble = 2131165610;
    public static final int feed_comment_bar_icon = 2131165611;
    public static final int feed_comment_titlebar_height = 2131165612;
    public static final int feed_dialog_margin = 2131165613;
    /**
     * The feed_dp_ names sort as text, not as numbers. feed_dp_1 is 2131165614, then feed_dp_10
     * through feed_dp_19 take 2131165615 to 2131165624, and only then comes feed_dp_2 at
     * 2131165625. So feed_dp_1 + 1 is the value of feed_dp_10, not feed_dp_2, and ordering
     * comparisons between these constants don't follow the numbers in their names.
     */
    public static final int feed_dp_1 = 2131165614;
    public static final int feed_dp_10 = 2131165615;
    public static final int feed_dp_11 = 2131165616;
    public static final int feed_dp_12 = 2131165617;
    public static final int feed_dp_13 = 2131165618;
    public static final int feed_dp_14 = 2131165619;
    public static final int feed_dp_15 = 2131165620;
    public static final int feed_dp_16 = 2131165621;
    public static final int feed_dp_17 = 2131165622;
    public static final int feed_dp_18 = 2131165623;
    public static final int feed_dp_19 = 2131165624;
    /**
     * feed_dp_2 is 2131165625, one above feed_dp_19, because of the text ordering described at
     * feed_dp_1.
     */
    public static final int feed_dp_2 = 2131165625;
    public static final int feed_dp_20 = 2131165626;
    public static final int feed_dp_3 = 2131165627;
    public static final int feed_dp_4 = 2131165628;
    public static final int feed_dp_5 = 2131165629;
    public static final int feed_dp_6 = 2131165630;
    /**
     * Sorted as text, feed_dp_60 (2131165631) falls between feed_dp_6 (2131165630) and feed_dp_7
     * (2131165632). The constant for 60 is therefore numerically smaller than the one for 7.
     */
    public static final int feed_dp_60 = 2131165631;
    public static final int feed_dp_7 = 2131165632;
    public static final int feed_dp_8 = 2131165633;
    /**
     * Last of the feed_dp_ group at 2131165634; feed_dp_9 ends the group because '9' is the
     * highest leading digit.
     */
    public static final int feed_dp_9 = 2131165634;
    public static final int feed_global_dialog_padding = 2131165635;
    /**
     * The feed_height_ fields occupy 2131165636 through 2131165663, 28 consecutive values in name
     * order.
     */
    public static final int feed_height_attach_btn = 2131165636;
    public static final int feed_height_attach_divider = 2131165637;
    public static final int feed_height_attach_info = 2131165638;
    public static final int feed_height_attach_info_ex = 2131165639;
    public static final int feed_height_dislike_item = 2131165640;
    public static final int feed_height_distance = 2131165641;
    public static final int feed_height_download_btn = 2131165642;
    public static final int feed_height_info = 2131165643;
    public static final int feed_height_last_read = 2131165644;
    public static final int feed_height_loading = 2131165645;
    public static final int feed_height_search = 2131165646;
    public static final int feed_height_service_avatar = 2131165647;
    public static final int feed_height_service_btn = 2131165648;
    public static final int feed_height_service_content = 2131165649;
    public static final int feed_height_service_divider = 2131165650;
    public static final int feed_height_service_follow = 2131165651;
    public static final int feed_height_service_msg = 2131165652;
    public static final int feed_height_service_new_bottom = 2131165653;
    public static final int feed_height_service_new_divider = 2131165654;
    public static final int feed_height_service_new_top = 2131165655;
    public static final int feed_height_service_tag = 2131165656;
    public static final int feed_height_tab_label = 2131165657;
    public static final int feed_height_top_toast = 2131165658;
    public static final int feed_height_video_bottom = 2131165659;
    public static final int feed_height_video_time = 2131165660;
    public static final int feed_height_video_time_triangle = 2131165661;
    public static final int feed_height_video_title = 2131165662;
    public static final int feed_height_wechat_top_tag = 2131165663;
    public static final int feed_install_view_big_install_size = 2131165664;
    public static final int feed_install_view_big_title_size = 2131165665;
    public static final int feed_item_bottom_margin = 2131165666;
    /**
     * Width and height variants are separate constants one apart, such as feed_item_image_height
     * at 2131165668 and feed_item_image_width at 2131165669. They carry no pairing beyond their
     * position.
     */
    public static final int feed_item_horizontal_margin = 2131165667;
    public static final int feed_item_image_height = 2131165668;
    public static final int feed_item_image_width = 2131165669;
    public static final int feed_item_title_margin_right = 2131165670;
    public static final int feed_item_top_margin = 2131165671;
    public static final int feed_jc_start_button_w_h_fullscreen = 2131165672;
    public static final int feed_jc_start_button_w_h_normal = 2131165673;
    public static final int feed_like_default_text_size = 2131165674;
    public static final int feed_line_height = 2131165675;
    /**
     * The feed_margin_ fields start here at 2131165676 and run to 2131165741 at
     * feed_margin_wechat_top_tag_left, 66 consecutive values.
     */
    public static final int feed_margin_attach_btn_left_right = 2131165676;
    public static final int feed_margin_attach_btn_right = 2131165677;
    public static final int feed_margin_attach_dialog = 2131165678;
    public static final int feed_margin_attach_dialog_err_text_top = 2131165679;
    public static final int feed_margin_attach_download_right = 2131165680;
    public static final int feed_margin_attach_info_bottom = 2131165681;
    public static final int feed_margin_attach_info_one_pic_bottom = 2131165682;
    public static final int feed_margin_attach_info_top = 2131165683;
    public static final int feed_margin_attach_tel_icon_top = 2131165684;
    public static final int feed_margin_attach_title_left = 2131165685;
    public static final int feed_margin_attach_title_top = 2131165686;
    public static final int feed_margin_dislike_arrow_right = 2131165687;
    public static final int feed_margin_dislike_left = 2131165688;
    public static final int feed_margin_dislike_single_right = 2131165689;
    public static final int feed_margin_distance_right = 2131165690;
    public static final int feed_margin_download_top = 2131165691;
    public static final int feed_margin_error_text = 2131165692;
    public static final int feed_margin_img_bottom = 2131165693;
    public static final int feed_margin_img_left = 2131165694;
    public static final int feed_margin_img_mid = 2131165695;
    public static final int feed_margin_img_top = 2131165696;
    public static final int feed_margin_info_bottom = 2131165697;
    public static final int feed_margin_info_tag_narrow = 2131165698;
    public static final int feed_margin_info_top = 2131165699;
    public static final int feed_margin_info_top_one_pic = 2131165700;
    public static final int feed_margin_last_read_refresh_img_left = 2131165701;
    public static final int feed_margin_last_read_refresh_txt_left = 2131165702;
    public static final int feed_margin_left_right = 2131165703;
    public static final int feed_margin_left_webbtn = 2131165704;
    public static final int feed_margin_loading_pro_right = 2131165705;
    public static final int feed_margin_progress_top = 2131165706;
    public static final int feed_margin_search_img_left = 2131165707;
    public static final int feed_margin_search_img_right = 2131165708;
    public static final int feed_margin_search_left_right = 2131165709;
    public static final int feed_margin_search_top_bottom = 2131165710;
    public static final int feed_margin_service_content_bottom = 2131165711;
    public static final int feed_margin_service_msg_left = 2131165712;
    public static final int feed_margin_service_new_desc_top = 2131165713;
    public static final int feed_margin_service_new_tag = 2131165714;
    public static final int feed_margin_service_plus_right = 2131165715;
    public static final int feed_margin_service_star_left = 2131165716;
    public static final int feed_margin_service_tag_right = 2131165717;
    public static final int feed_margin_tab_item = 2131165718;
    public static final int feed_margin_tab_reddot = 2131165719;
    public static final int feed_margin_tel_desc_top = 2131165720;
    public static final int feed_margin_tel_img_left = 2131165721;
    public static final int feed_margin_tel_img_right = 2131165722;
    public static final int feed_margin_tel_img_top = 2131165723;
    public static final int feed_margin_tel_left = 2131165724;
    public static final int feed_margin_tel_title_top = 2131165725;
    public static final int feed_margin_tel_top = 2131165726;
    public static final int feed_margin_title_bottom = 2131165727;
    public static final int feed_margin_title_top = 2131165728;
    public static final int feed_margin_total_time_right = 2131165729;
    public static final int feed_margin_video_auther_top = 2131165730;
    public static final int feed_margin_video_currenttime_left = 2131165731;
    public static final int feed_margin_video_full_screen_time_left_huawei_notch = 2131165732;
    public static final int feed_margin_video_full_screen_time_normal = 2131165733;
    public static final int feed_margin_video_img_top_bottom = 2131165734;
    public static final int feed_margin_video_play_cnt_left = 2131165735;
    public static final int feed_margin_video_time = 2131165736;
    public static final int feed_margin_video_time_mid = 2131165737;
    public static final int feed_margin_video_title = 2131165738;
    public static final int feed_margin_wechat_addr_bottom = 2131165739;
    public static final int feed_margin_wechat_detail_mid = 2131165740;
    public static final int feed_margin_wechat_top_tag_left = 2131165741;
    public static final int feed_message_item_head_hw = 2131165742;
    public static final int feed_news_like_anim_width = 2131165743;
    public static final int feed_news_like_edit_width = 2131165744;
    public static final int feed_news_nine_half_layout_height = 2131165745;
    public static final int feed_news_nine_item_title = 2131165746;
    public static final int feed_news_nine_item_top_margin = 2131165747;
    public static final int feed_news_nine_item_width = 2131165748;
    /**
     * The feed_padding_ fields take 2131165749 through 2131165775, again one per field in name
     * order.
     */
    public static final int feed_padding_attach_dialog_top_bottom = 2131165749;
    public static final int feed_padding_attach_info_ex = 2131165750;
    public static final int feed_padding_attach_info_left = 2131165751;
    public static final int feed_padding_attach_info_right = 2131165752;
    public static final int feed_padding_dislike_left = 2131165753;
    public static final int feed_padding_dislike_top_bottom = 2131165754;
    public static final int feed_padding_distance_left = 2131165755;
    public static final int feed_padding_distance_right = 2131165756;
    public static final int feed_padding_fullscreen_left_right = 2131165757;
    public static final int feed_padding_imageview = 2131165758;
    public static final int feed_padding_info_tag_left_right = 2131165759;
    public static final int feed_padding_info_tag_top_bottom = 2131165760;
    public static final int feed_padding_tag_height = 2131165761;
    public static final int feed_padding_tag_width = 2131165762;
    public static final int feed_padding_video_back = 2131165763;
    public static final int feed_padding_video_full_screen_titlebar_top_huawei_notch = 2131165764;
    public static final int feed_padding_video_play = 2131165765;
    public static final int feed_padding_video_seekbar_left_right = 2131165766;
    public static final int feed_padding_video_seekbar_top_bottom = 2131165767;
    public static final int feed_padding_video_time_left_right = 2131165768;
    public static final int feed_padding_wechat_content_bottom = 2131165769;
    public static final int feed_padding_wechat_content_top = 2131165770;
    public static final int feed_padding_wechat_detail_bottom = 2131165771;
    public static final int feed_padding_wechat_detail_top = 2131165772;
    public static final int feed_padding_wechat_head_right = 2131165773;
    public static final int feed_padding_wechat_head_top_bottom = 2131165774;
    public static final int feed_padding_wechat_top_tag = 2131165775;
    /**
     * feed_photo_ sorts ahead of feed_photos_ because '_' has a lower character code than 's'.
     * That places feed_photo_download_corner_radius at 2131165776, just before the feed_photos_
     * fields.
     */
    public static final int feed_photo_download_corner_radius = 2131165776;
    public static final int feed_photos_description_small_text_size = 2131165777;
    public static final int feed_photos_description_text_size = 2131165778;
    public static final int feed_photos_related_text_bottom_margin = 2131165779;
    public static final int feed_reply_news_bound = 2131165780;
    public static final int feed_search_edittext_marginleft = 2131165781;
    public static final int feed_search_edittext_textsize = 2131165782;
    public static final int feed_search_left_icon_marginleft = 2131165783;
    public static final int feed_size_download_img = 2131165784;
    public static final int feed_size_tag_icon = 2131165785;
    public static final int feed_size_tag_icon_width = 2131165786;
    public static final int feed_size_tel = 2131165787;
    public static final int feed_size_wechat_head = 2131165788;
    public static final int feed_size_wechat_image1 = 2131165789;
    public static final int feed_size_wechat_image2 = 2131165790;
    public static final int feed_small_video_padding_top_huawei_notch = 2131165791;
    public static final int feed_small_video_title_margin_top_huawei_notch = 2131165792;
    public static final int feed_small_video_title_padding_top_huawei_notch = 2131165793;
    /**
     * feed_tag_small_text_size (2131165794) and feed_text_size_tag_small (2131165818) use the same
     * words in a different order. They are unrelated constants with different values.
     */
    public static final int feed_tag_small_text_size = 2131165794;
    public static final int feed_text_size_apply_dialog_err = 2131165795;
    public static final int feed_text_size_attach_downed = 2131165796;
    public static final int feed_text_size_attach_info_btn = 2131165797;
    public static final int feed_text_size_attach_info_btn_ex = 2131165798;
    public static final int feed_text_size_attach_title = 2131165799;
    public static final int feed_text_size_attach_title_ex = 2131165800;
    public static final int feed_text_size_banner = 2131165801;
    public static final int feed_text_size_desc = 2131165802;
    public static final int feed_text_size_distance = 2131165803;
    public static final int feed_text_size_download = 2131165804;
    public static final int feed_text_size_download_desc = 2131165805;
    public static final int feed_text_size_img_title = 2131165806;
    public static final int feed_text_size_lastread = 2131165807;
    public static final int feed_text_size_loading = 2131165808;
    public static final int feed_text_size_relate_devide = 2131165809;
    public static final int feed_text_size_relate_title = 2131165810;
    public static final int feed_text_size_search_btn = 2131165811;
    public static final int feed_text_size_service = 2131165812;
    public static final int feed_text_size_service_btn = 2131165813;
    public static final int feed_text_size_service_desc = 2131165814;
    public static final int feed_text_size_service_tag = 2131165815;
    public static final int feed_text_size_service_title = 2131165816;
    public static final int feed_text_size_tag = 2131165817;
    public static final int feed_text_size_tag_small = 2131165818;
    public static final int feed_text_size_title = 2131165819;
    public static final int feed_text_size_top_toast = 2131165820;
    public static final int feed_text_size_video_playtime = 2131165821;
    public static final int feed_text_size_video_time = 2131165822;
    public static final int feed_text_size_video_tip = 2131165823;
    public static final int feed_text_size_video_title = 2131165824;
    public static final int feed_text_size_wechat = 2131165825;
    public static final int feed_text_size_wechat_addr = 2131165826;
    public static final int feed_text_size_wechat_title = 2131165827;
    public static final int feed_title_text_video_size = 2131165828;
    public static final int feed_video_ad_end_bottom = 2131165829;
    public static final int feed_video_ad_end_button_size = 2131165830;
    /**
     * Must be referenced with this exact spelling. It is not tied to feed_padding_video_back at
     * 2131165763; the two are separate fields with separate values.
     */
    public static final int feed_video_back_pading_left_right = 2131165831;
    public static final int feed_video_back_pading_top_bottom = 2131165832;
    public static final int feed_video_banner_margin = 2131165833;
    public static final int feed_video_big_ad_btn_height = 2131165834;
    public static final int feed_video_big_ad_btn_width = 2131165835;
    public static final int feed_video_big_ad_process_right_margin = 2131165836;
    public static final int feed_video_big_ad_process_title_size = 2131165837;
    public static final int feed_video_big_ad_title_left = 2131165838;
    public static final int feed_video_big_ad_title_left_margin = 2131165839;
    public static final int feed_video_big_ad_title_right_margin = 2131165840;
    public static final int feed_video_big_ad_title_size = 2131165841;
    public static final int feed_video_big_ad_title_top_margin = 2131165842;
    public static final int feed_video_detail_divider_height = 2131165843;
    public static final int feed_video_info_cmt_cnt_margin = 2131165844;
    public static final int feed_video_info_cmt_margin = 2131165845;
    public static final int feed_video_info_fav_margin_left_right = 2131165846;
    public static final int feed_video_info_fav_margin_top_bottom = 2131165847;
    public static final int feed_video_info_height = 2131165848;
    /**
     * feed_video_paly_time and feed_video_paly_time_full are adjacent constants, 2131165849 and
     * 2131165850; a _full field always sits right after its base name in this listing.
     */
    public static final int feed_video_paly_time = 2131165849;
    public static final int feed_video_paly_time_full = 2131165850;
    public static final int feed_video_title = 2131165851;
    public static final int feed_video_title_full = 2131165852;
    public static final int feed_web_btn_height = 2131165853;
    public static final int feed_width_attach_btn = 2131165854;
    public static final int feed_width_attach_divider = 2131165855;
    public static final int feed_width_border_stroke = 2131165856;
    public static final int feed_width_download_btn = 2131165857;
    public static final int feed_width_service_avatar = 2131165858;
    public static final int feed_width_service_follow = 2131165859;
    public static final int feed_width_service_tag = 2131165860;
    public static final int feed_width_video_time_triangle = 2131165861;
    /**
     * The value jumps here from 2131165861 to 2131166167, 306 higher, ending the long run that
     * began at feed_comment_bar_bubble.
     */
    public static final int load_checkmark_area = 2131166167;
    /**
     * max_panel_height and the two min_ fields take consecutive values 2131166179 to 2131166181.
     * They sit apart from load_checkmark_area at 2131166167.
     */
    public static final int max_panel_height = 2131166179;
    public static final int min_keyboard_height = 2131166180;
    /**
     * Highest value in this class, 2131166181, below R$drawable's lowest value of 2131230869.
     */
    public static final int min_panel_height = 2131166181;

    /**
     * Private and empty so the class can't be instantiated from outside.
     */
    private R$dimen() {
    }
}
