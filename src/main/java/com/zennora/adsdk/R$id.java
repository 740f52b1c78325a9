/*
 * Holds named int constants only, with no methods or mutable state. The values rise strictly in
 * declaration order from 2131296502 to 2131300513, so no two fields share a value. Across the
 * seven constant classes in this package, each class's range lies wholly above the previous one,
 * so a value from here never equals one from any of those classes. As constant variables, these
 * values are inlined into code compiled against them and are valid switch case labels.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor, so it is used only through static access such as R$id.name.
 */
public final class R$id {
    /**
     * The nine ad_item_ fields take consecutive values, 2131296502 through 2131296510, in name
     * order.
     */
    public static final int ad_item_content = 2131296502;
    public static final int ad_item_imagelayout = 2131296503;
    public static final int ad_item_left_bellow_view = 2131296504;
    public static final int ad_item_left_center2_view = 2131296505;
    public static final int ad_item_left_center_view = 2131296506;
    public static final int ad_item_left_top_view = 2131296507;
    public static final int ad_item_left_view = 2131296508;
    public static final int ad_item_right_view = 2131296509;
    public static final int ad_item_root = 2131296510;
    /**
     * The araapp_ fields occupy 2131296594 through 2131296619, 26 consecutive values.
     */
    public static final int araapp_bottom_arrow = 2131296594;
    public static final int araapp_center_share_lay = 2131296595;
    public static final int araapp_center_title = 2131296596;
    public static final int araapp_content_layout = 2131296597;
    public static final int araapp_debug_key_tv = 2131296598;
    public static final int araapp_dislike_first_item_desc = 2131296599;
    public static final int araapp_dislike_first_item_divider = 2131296600;
    public static final int araapp_dislike_first_item_icon = 2131296601;
    public static final int araapp_dislike_first_item_next = 2131296602;
    public static final int araapp_dislike_first_item_title = 2131296603;
    public static final int araapp_dislike_second_item_divider = 2131296604;
    public static final int araapp_dislike_second_item_title = 2131296605;
    public static final int araapp_dislike_sub_back = 2131296606;
    public static final int araapp_dislike_sub_content = 2131296607;
    public static final int araapp_dislike_sub_title = 2131296608;
    public static final int araapp_dislike_sub_tucao = 2131296609;
    public static final int araapp_hot_sv_content = 2131296610;
    public static final int araapp_hot_sv_img = 2131296611;
    public static final int araapp_hot_sv_more_layout = 2131296612;
    public static final int araapp_hot_sv_normal = 2131296613;
    public static final int araapp_hot_sv_root = 2131296614;
    public static final int araapp_hot_sv_title = 2131296615;
    public static final int araapp_mid_content_layout = 2131296616;
    public static final int araapp_photo_title_bar = 2131296617;
    public static final int araapp_report_reason_cancel = 2131296618;
    public static final int araapp_top_arrow = 2131296619;
    /**
     * attach_close through attach_reload take 2131296624 to 2131296627. attach_webview then skips
     * to 2131296629, so these can't be addressed by stepping one at a time.
     */
    public static final int attach_close = 2131296624;
    public static final int attach_content = 2131296625;
    public static final int attach_error = 2131296626;
    public static final int attach_reload = 2131296627;
    public static final int attach_webview = 2131296629;
    public static final int background = 2131296649;
    public static final int bg_ad = 2131296680;
    public static final int bg_ad_download = 2131296681;
    public static final int bg_ad_icon = 2131296682;
    public static final int bg_ad_info = 2131296683;
    public static final int bg_ad_replay = 2131296684;
    public static final int bg_ad_tag = 2131296685;
    public static final int bg_ad_tag_container = 2131296686;
    public static final int bg_ad_tag_info = 2131296687;
    public static final int bg_ad_title = 2131296688;
    public static final int bottom_arrow = 2131296713;
    public static final int bottom_layout = 2131296716;
    public static final int btn_close = 2131296766;
    public static final int button_creative = 2131296865;
    /**
     * Shares its name with R$string.cancel, but the values are unrelated: 2131296876 here and
     * 2131821027 there. Code reading cancel must name the right class.
     */
    public static final int cancel = 2131296876;
    public static final int comment_item = 2131296956;
    public static final int comment_title = 2131296957;
    /**
     * Mixed-case names sort by character code with their neighbours. complianceTips comes before
     * confirm because 'm' is below 'n', and its value 2131296962 is one less than confirm's.
     */
    public static final int complianceTips = 2131296962;
    /**
     * Also named in R$string, where confirm is 2131821131; this one is 2131296963, a different
     * constant.
     */
    public static final int confirm = 2131296963;
    public static final int container = 2131296995;
    public static final int des = 2131297043;
    /**
     * The dislike fields run from 2131297090 to 2131297099 with no gap, dislike first and
     * dislike_tucao_publish last.
     */
    public static final int dislike = 2131297090;
    public static final int dislike_default = 2131297091;
    public static final int dislike_grid = 2131297092;
    public static final int dislike_layout = 2131297093;
    public static final int dislike_tip = 2131297094;
    public static final int dislike_tucao_cancel = 2131297095;
    public static final int dislike_tucao_count = 2131297096;
    public static final int dislike_tucao_edittext = 2131297097;
    public static final int dislike_tucao_layout = 2131297098;
    public static final int dislike_tucao_publish = 2131297099;
    /**
     * The dm_ fields take 2131297103 through 2131297115, 13 consecutive values.
     */
    public static final int dm_app_icon = 2131297103;
    public static final int dm_app_name = 2131297104;
    public static final int dm_btn_swch = 2131297105;
    public static final int dm_cb_item = 2131297106;
    public static final int dm_down_size = 2131297107;
    public static final int dm_down_speed = 2131297108;
    public static final int dm_fl_swch = 2131297109;
    public static final int dm_notfy = 2131297110;
    public static final int dm_progress_bar = 2131297111;
    public static final int dm_state = 2131297112;
    public static final int dm_title = 2131297113;
    public static final int dm_tv_load_count = 2131297114;
    public static final int dm_tv_load_group = 2131297115;
    public static final int explistview = 2131297169;
    /**
     * The feed_ fields run from 2131297180 to 2131297212 without a gap. The next one,
     * feed_head_view, is 2131297214, skipping one value.
     */
    public static final int feed_ad_video = 2131297180;
    public static final int feed_channel_item = 2131297181;
    public static final int feed_channel_tab = 2131297182;
    public static final int feed_cmt_article = 2131297183;
    public static final int feed_cmt_avatar = 2131297184;
    public static final int feed_cmt_content = 2131297185;
    public static final int feed_cmt_date = 2131297186;
    public static final int feed_cmt_delete = 2131297187;
    public static final int feed_cmt_dot = 2131297188;
    public static final int feed_cmt_empty_reply_text = 2131297189;
    public static final int feed_cmt_like = 2131297190;
    public static final int feed_cmt_like_detail = 2131297191;
    public static final int feed_cmt_nickname = 2131297192;
    public static final int feed_cmt_owner_text = 2131297193;
    public static final int feed_cmt_report = 2131297194;
    public static final int feed_cmt_report_icon = 2131297195;
    public static final int feed_cmt_titlebar_close = 2131297196;
    public static final int feed_cmt_toolbar_bubble = 2131297197;
    public static final int feed_cmt_toolbar_input = 2131297198;
    public static final int feed_cmt_toolbar_input_emoji = 2131297199;
    public static final int feed_cmt_toolbar_like = 2131297200;
    public static final int feed_cmt_toolbar_share = 2131297201;
    public static final int feed_cmt_toolbar_thumb_up = 2131297202;
    public static final int feed_detail_loading_logo = 2131297203;
    public static final int feed_dislike_feedback_page_item = 2131297204;
    public static final int feed_dislike_first_page_item = 2131297205;
    public static final int feed_dislike_left_image = 2131297206;
    public static final int feed_dislike_right_arrow = 2131297207;
    public static final int feed_dislike_shield_page_item = 2131297208;
    public static final int feed_dislike_subtitle = 2131297209;
    public static final int feed_dislike_title = 2131297210;
    public static final int feed_dislike_title_back = 2131297211;
    public static final int feed_dislike_tucao = 2131297212;
    /**
     * From feed_head_view at 2131297214 through feed_list_desc at 2131297266 the values are
     * consecutive, 53 fields.
     */
    public static final int feed_head_view = 2131297214;
    public static final int feed_img_index = 2131297215;
    public static final int feed_img_url = 2131297216;
    public static final int feed_install_new_big_view_icon = 2131297217;
    public static final int feed_install_new_big_view_install = 2131297218;
    public static final int feed_install_new_big_view_title = 2131297219;
    public static final int feed_item_ad_tat_view = 2131297220;
    public static final int feed_item_ad_title_textview = 2131297221;
    public static final int feed_item_adlayout = 2131297222;
    public static final int feed_item_attach_download = 2131297223;
    public static final int feed_item_attach_info = 2131297224;
    public static final int feed_item_attach_info_layout = 2131297225;
    public static final int feed_item_attach_title = 2131297226;
    public static final int feed_item_content = 2131297227;
    public static final int feed_item_dislike = 2131297228;
    public static final int feed_item_divider = 2131297229;
    public static final int feed_item_download = 2131297230;
    public static final int feed_item_image1 = 2131297231;
    public static final int feed_item_image2 = 2131297232;
    public static final int feed_item_image3 = 2131297233;
    public static final int feed_item_imagelayout = 2131297234;
    public static final int feed_item_img_content = 2131297235;
    public static final int feed_item_imgadlayout = 2131297236;
    public static final int feed_item_info = 2131297237;
    public static final int feed_item_relate_view = 2131297238;
    public static final int feed_item_right_tag = 2131297239;
    public static final int feed_item_rootlayout = 2131297240;
    public static final int feed_item_searchword = 2131297241;
    public static final int feed_item_service_avatar = 2131297242;
    public static final int feed_item_service_follow = 2131297243;
    public static final int feed_item_service_icon = 2131297244;
    public static final int feed_item_service_line = 2131297245;
    public static final int feed_item_service_msglayout = 2131297246;
    public static final int feed_item_sub_content = 2131297247;
    public static final int feed_item_tag = 2131297248;
    public static final int feed_item_tags = 2131297249;
    public static final int feed_item_title = 2131297250;
    public static final int feed_item_title_no_attach = 2131297251;
    public static final int feed_item_toptag = 2131297252;
    public static final int feed_item_video_ad_download = 2131297253;
    public static final int feed_item_video_back = 2131297254;
    public static final int feed_item_video_bottomlayout = 2131297255;
    public static final int feed_item_video_fullscreen = 2131297256;
    public static final int feed_item_video_play = 2131297257;
    public static final int feed_item_video_replay = 2131297258;
    public static final int feed_item_video_seekbar = 2131297259;
    public static final int feed_item_video_thumb = 2131297260;
    public static final int feed_item_video_tip = 2131297261;
    public static final int feed_item_videolayout = 2131297262;
    public static final int feed_item_videoplayer = 2131297263;
    public static final int feed_item_wechat_detaillayout = 2131297264;
    public static final int feed_item_wechat_head = 2131297265;
    public static final int feed_list_desc = 2131297266;
    /**
     * feed_news is 2131297270 and feed_tab is 2131297272, isolated values with gaps on both sides.
     */
    public static final int feed_news = 2131297270;
    public static final int feed_tab = 2131297272;
    public static final int feed_video_big_ad_img = 2131297273;
    public static final int feed_video_info_btn = 2131297274;
    public static final int feed_video_toobar = 2131297275;
    /**
     * The first_ fields take 2131297287 through 2131297296 in name order.
     */
    public static final int first_ad_button = 2131297287;
    public static final int first_user_ad_container = 2131297288;
    public static final int first_user_ad_info = 2131297289;
    public static final int first_user_ad_tag = 2131297290;
    public static final int first_user_img = 2131297291;
    public static final int first_user_info = 2131297292;
    public static final int first_user_info_c = 2131297293;
    public static final int first_user_info_lay = 2131297294;
    public static final int first_user_name = 2131297295;
    public static final int first_user_root = 2131297296;
    public static final int fl_container = 2131297305;
    public static final int fragment_container = 2131297464;
    public static final int head_icon = 2131297665;
    public static final int horizontal = 2131297693;
    public static final int horizontal_bg = 2131297694;
    public static final int horizontal_se = 2131297695;
    public static final int img_photo_advert = 2131297781;
    public static final int img_photo_related_item = 2131297782;
    public static final int img_thumb = 2131297801;
    public static final int img_title_left = 2131297803;
    /**
     * The interstitial_ fields take 2131297862 through 2131297874, 13 consecutive values.
     */
    public static final int interstitial_app_down_desc = 2131297862;
    public static final int interstitial_app_down_desc_dl = 2131297863;
    public static final int interstitial_app_down_desc_hslayout = 2131297864;
    public static final int interstitial_app_down_desc_text = 2131297865;
    public static final int interstitial_close_tv = 2131297866;
    public static final int interstitial_content_parent = 2131297867;
    public static final int interstitial_count_layout = 2131297868;
    public static final int interstitial_count_tv = 2131297869;
    public static final int interstitial_image = 2131297870;
    public static final int interstitial_space_v = 2131297871;
    public static final int interstitial_video_end_view = 2131297872;
    public static final int interstitial_video_layout = 2131297873;
    public static final int interstitial_video_view = 2131297874;
    public static final int item_divier = 2131297921;
    public static final int iv_back = 2131298033;
    public static final int layout_appinfo = 2131298779;
    public static final int layout_permission = 2131298812;
    public static final int layout_photos_preDesc = 2131298814;
    public static final int load_checkbox_select = 2131298945;
    public static final int load_deselect_all = 2131298948;
    public static final int load_selection_menu = 2131298954;
    public static final int message = 2131299023;
    public static final int middleViewPager = 2131299028;
    public static final int progressbar = 2131299211;
    /**
     * The remote_ fields take 2131299295 through 2131299303, nine consecutive values.
     */
    public static final int remote_download_btn_tv = 2131299295;
    public static final int remote_download_complete_ll = 2131299296;
    public static final int remote_download_complete_tv = 2131299297;
    public static final int remote_download_progress_ll = 2131299298;
    public static final int remote_download_progress_pbr = 2131299299;
    public static final int remote_download_progress_tv = 2131299300;
    public static final int remote_download_status_tv = 2131299301;
    public static final int remote_download_title_tv = 2131299302;
    public static final int remote_rootview_ll = 2131299303;
    public static final int root_view = 2131299381;
    /**
     * The second_ fields take 2131299449 through 2131299456 in name order.
     */
    public static final int second_ad_card = 2131299449;
    public static final int second_ad_close = 2131299450;
    public static final int second_ad_icon = 2131299451;
    public static final int second_ad_tag_info = 2131299452;
    public static final int second_bottom_ad = 2131299453;
    public static final int second_button = 2131299454;
    public static final int second_tv_desc = 2131299455;
    public static final int second_tv_title = 2131299456;
    public static final int sensitive = 2131299468;
    public static final int small_video_content = 2131299572;
    public static final int small_video_like_anim = 2131299573;
    public static final int small_video_like_icon = 2131299574;
    public static final int small_video_like_layout = 2131299575;
    public static final int small_video_share_icon = 2131299576;
    public static final int small_video_user_img = 2131299577;
    public static final int small_video_user_name = 2131299578;
    /**
     * The digits in text1 to text4 happen to match their order, and their values are consecutive,
     * 2131299702 to 2131299705. The values still can't be computed from the digit; only the field
     * gives the value.
     */
    public static final int text1 = 2131299702;
    public static final int text2 = 2131299703;
    public static final int text3 = 2131299704;
    public static final int text4 = 2131299705;
    public static final int title = 2131299782;
    public static final int title_panel = 2131299792;
    public static final int top_arrow = 2131299815;
    public static final int tv_alert = 2131299917;
    public static final int tv_appname = 2131299933;
    public static final int tv_desc = 2131299991;
    public static final int tv_detail = 2131299992;
    public static final int tv_developer = 2131299995;
    /**
     * The value jumps from 2131299995 to 2131300156 here, 161 higher.
     */
    public static final int tv_privacy = 2131300156;
    public static final int tv_title = 2131300252;
    public static final int tv_version = 2131300273;
    public static final int txt_photo_advert_download = 2131300297;
    public static final int txt_photo_related_item = 2131300298;
    public static final int txt_photo_related_item_tag = 2131300299;
    public static final int user_icon = 2131300313;
    public static final int user_info_layout = 2131300314;
    public static final int vertical_icon = 2131300327;
    /**
     * videoFrame sorts before videoView and before video_info_arrow, because 'F' and 'V' have
     * lower character codes than '_'. The values follow that order: 2131300331, 2131300333 and
     * 2131300335.
     */
    public static final int videoFrame = 2131300331;
    public static final int videoView = 2131300333;
    public static final int video_info_arrow = 2131300335;
    public static final int video_layout = 2131300336;
    public static final int web_view = 2131300497;
    public static final int why = 2131300507;
    public static final int wifi_ad_video_endview_icon = 2131300511;
    public static final int wifi_ad_video_endview_progress_parent = 2131300512;
    /**
     * Highest value in this class, 2131300513, below R$layout's lowest value of 2131492915.
     */
    public static final int wifi_ad_video_endview_title = 2131300513;

    /**
     * Private and empty so the class can't be instantiated from outside.
     */
    private R$id() {
    }
}
