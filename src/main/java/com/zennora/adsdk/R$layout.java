/*
 * Holds named int constants only. The values rise strictly from 2131492915 to 2131493755, all
 * unique and all between R$id's range and R$string's. As constant variables, they are copied into
 * any class compiled against them.
 */
package com.zennora.adsdk;

/**
 * Final, with a private constructor, so it is used only through static access such as
 * R$layout.name.
 */
public final class R$layout {
    public static final int activity_wk_ad = 2131492915;
    /**
     * The dialog_dnld_perm_ fields take 2131493115 through 2131493118 in name order.
     */
    public static final int dialog_dnld_perm_div = 2131493115;
    public static final int dialog_dnld_perm_empty = 2131493116;
    public static final int dialog_dnld_perm_one_line = 2131493117;
    public static final int dialog_dnld_perm_two_line = 2131493118;
    /**
     * The dm_ fields run from 2131493140 to 2131493147 without a gap.
     */
    public static final int dm_down_dialog_message = 2131493140;
    public static final int dm_down_list = 2131493141;
    public static final int dm_down_list_group = 2131493142;
    public static final int dm_down_list_group_head = 2131493143;
    public static final int dm_down_list_new = 2131493144;
    public static final int dm_down_task_adapter = 2131493145;
    public static final int dm_down_task_adapter_new = 2131493146;
    public static final int dm_notification = 2131493147;
    public static final int feed_attach_apply_layout = 2131493175;
    public static final int feed_dislike_layout = 2131493178;
    public static final int feed_dislike_no_items_layout = 2131493179;
    public static final int feed_dislike_tt_tucao_layout = 2131493180;
    public static final int feed_draw_video_ad = 2131493181;
    public static final int fragment_wk_ad = 2131493201;
    public static final int item_view_pager = 2131493295;
    /**
     * The layout_ fields take 2131493520 through 2131493525, then skip to 2131493534 and
     * 2131493550.
     */
    public static final int layout_dislike_custom = 2131493520;
    public static final int layout_download_alert = 2131493521;
    public static final int layout_download_notification_view = 2131493522;
    public static final int layout_draw_ad_complete_view = 2131493523;
    public static final int layout_draw_ad_first_view = 2131493524;
    public static final int layout_draw_ad_second_view = 2131493525;
    public static final int layout_interstitial_ad_dialog = 2131493534;
    public static final int layout_wifi_toast = 2131493550;
    public static final int native_draw_action_item = 2131493557;
    /**
     * The last five fields take consecutive values 2131493751 through 2131493755.
     */
    public static final int wifi_sdk_dialog_ad_dislike = 2131493751;
    public static final int wifi_sdk_dislike_tt_first_item = 2131493752;
    public static final int wifi_sdk_dislike_tt_layout = 2131493753;
    public static final int wifi_sdk_dislike_tt_title_page = 2131493754;
    public static final int wifiad_dialog_dnld_container = 2131493755;

    /**
     * Private and empty so no instance can be made from outside the class.
     */
    private R$layout() {
    }
}
