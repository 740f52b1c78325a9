/*
 * Holds named int constants only, with no behavior. The values rise strictly in declaration order
 * from 2131820640 to 2131823138, so each is unique here, and the range lies between R$layout's and
 * R$style's. Several names repeat names in R$id or R$drawable with different values, so the class
 * qualifier always matters. As constant variables, they are inlined into code compiled against
 * them.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor, so it is used only through static access such as
 * R$string.name.
 */
public final class R$string {
    public static final int ad_redirect = 2131820640;
    public static final int app_name = 2131820687;
    public static final int browser_ssl_err_msg = 2131820957;
    public static final int browser_ssl_title = 2131820959;
    /**
     * Same name as R$id.cancel (2131296876), but a separate constant with the value 2131821027.
     */
    public static final int cancel = 2131821027;
    public static final int compliance_tips = 2131821117;
    /**
     * Same name as R$id.confirm (2131296963); this value, 2131821131, is unrelated.
     */
    public static final int confirm = 2131821131;
    /**
     * From dm_downloading at 2131821400 the values run one per field through
     * dnld_dialog_perm_empty at 2131821404.
     */
    public static final int dm_downloading = 2131821400;
    public static final int dnld_dialog_info_empty = 2131821401;
    public static final int dnld_dialog_perm_appname = 2131821402;
    public static final int dnld_dialog_perm_developer = 2131821403;
    public static final int dnld_dialog_perm_empty = 2131821404;
    /**
     * The value skips 2131821405 here, going from 2131821404 to 2131821406, so neighbours can't be
     * found by adding one across this point.
     */
    public static final int dnld_dialog_perm_privacy = 2131821406;
    public static final int dnld_dialog_perm_privacy_perm = 2131821407;
    public static final int dnld_dialog_perm_title = 2131821408;
    public static final int dnld_dialog_perm_version = 2131821409;
    public static final int dnld_dialog_title = 2131821410;
    public static final int dnld_info_show = 2131821411;
    /**
     * A separate constant from dnld_info_show, one value higher at 2131821412; the name is used
     * exactly as declared.
     */
    public static final int dnld_info_show_92567 = 2131821412;
    public static final int download_again = 2131821413;
    public static final int download_alert_network = 2131821414;
    public static final int download_apk_file_notfound = 2131821415;
    public static final int download_apk_file_select_all = 2131821416;
    public static final int download_cancel_list = 2131821417;
    public static final int download_complete_notification = 2131821418;
    public static final int download_continu_file = 2131821419;
    public static final int download_continue = 2131821420;
    public static final int download_delete_file = 2131821421;
    public static final int download_deleting = 2131821422;
    public static final int download_dialog_warm_prompt = 2131821423;
    public static final int download_edit_list = 2131821424;
    public static final int download_failed = 2131821425;
    public static final int download_failed_network = 2131821426;
    public static final int download_failed_storage = 2131821427;
    public static final int download_file_again = 2131821428;
    public static final int download_file_delete = 2131821429;
    public static final int download_file_manager = 2131821430;
    public static final int download_filesize_unknown = 2131821431;
    public static final int download_immediately = 2131821432;
    /**
     * Another skip: download_immediately is 2131821432 and this field is 2131821434.
     */
    public static final int download_newwork_failed = 2131821434;
    public static final int download_operation_frequent = 2131821435;
    public static final int download_pause = 2131821436;
    public static final int download_pause_file = 2131821437;
    public static final int download_paused_file = 2131821438;
    public static final int download_resume_download = 2131821439;
    public static final int download_running_file = 2131821440;
    public static final int download_start = 2131821441;
    public static final int download_waited_file = 2131821442;
    public static final int download_waiting = 2131821443;
    public static final int download_waiting_file = 2131821444;
    /**
     * The feed_ fields run from 2131821519 to 2131821540 with no gap. feed_attach_download shares
     * its name with R$drawable.feed_attach_download (2131231551), but the values differ.
     */
    public static final int feed_attach_download = 2131821519;
    public static final int feed_attach_download_install = 2131821520;
    public static final int feed_attach_download_installed = 2131821521;
    public static final int feed_attach_download_pause = 2131821522;
    public static final int feed_attach_download_resume = 2131821523;
    public static final int feed_attach_download_retry = 2131821524;
    public static final int feed_attach_download_retry_ex = 2131821525;
    public static final int feed_attach_reload = 2131821526;
    public static final int feed_attach_title_download_pause = 2131821527;
    public static final int feed_attach_title_download_pause_ex = 2131821528;
    public static final int feed_attach_title_download_resume_ex = 2131821529;
    public static final int feed_btn_ok = 2131821530;
    public static final int feed_dislike_tip = 2131821531;
    public static final int feed_dislike_tip_end = 2131821532;
    public static final int feed_dislike_tip_start = 2131821533;
    public static final int feed_download_dlg_msg = 2131821534;
    public static final int feed_download_dlg_msg_install = 2131821535;
    public static final int feed_download_dlg_msg_pause = 2131821536;
    public static final int feed_download_dlg_msg_resume = 2131821537;
    public static final int feed_download_dlg_title = 2131821538;
    public static final int feed_news_comment_report_edit = 2131821539;
    public static final int feed_video_ad_text = 2131821540;
    public static final int goahead = 2131821589;
    public static final int install_immediately = 2131821640;
    public static final int notification_download_progress = 2131821981;
    public static final int notification_status_complete = 2131821982;
    public static final int notification_status_downloading = 2131821983;
    public static final int notification_status_pause = 2131821984;
    public static final int notification_status_resume = 2131821985;
    public static final int pause_immediately = 2131822031;
    public static final int video_tab_ad_detail_replay = 2131822863;
    public static final int video_tab_download_play_text = 2131822864;
    public static final int video_tab_downloaded_fail_tip = 2131822865;
    public static final int video_tab_install_now = 2131822866;
    /**
     * wifi_recommendad is 2131823131, and the next field skips to 2131823133.
     */
    public static final int wifi_recommendad = 2131823131;
    public static final int wifi_sdk_ad_dislike_toast = 2131823133;
    public static final int wifi_sdk_ad_dislike_toast2 = 2131823134;
    public static final int wifi_sdk_choose_your_want = 2131823135;
    /**
     * wifi_sdk_dislike also names a constant in R$drawable (2131232874); this one is 2131823136.
     */
    public static final int wifi_sdk_dislike = 2131823136;
    public static final int wifi_sdk_interstitial_close_text = 2131823137;
    /**
     * Highest value in this class, 2131823138. It shares its name with
     * R$drawable.wifi_sdk_why_show at 2131232876, and R$style's lowest value, 2131886080, lies
     * above it.
     */
    public static final int wifi_sdk_why_show = 2131823138;

    /**
     * Private and empty so the class can't be instantiated from outside.
     */
    private R$string() {
    }
}
