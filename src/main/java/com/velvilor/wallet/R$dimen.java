/*
 * Holds integer identifiers for dimension values as named constants inside a final class that
 * cannot be instantiated, so the type is used only through its static fields. Nothing here
 * computes a size. Each field stores an identifier, and a caller that needs the measurement has to
 * look it up by that identifier. The fields are declared in ascending name order by character
 * code. The values of the wifipay_ fields rise by exactly one along that order, from 2131166346 to
 * 2131166573, and the two wp_ fields at the end hold 2131166610 and 2131166611, so all 230 values
 * are distinct.
 */
package com.velvilor.wallet;

/**
 * Every field is static final and initialised with an int literal, so each is a compile-time
 * constant that Java copies into any class that reads it. After a value here changes, every class
 * that uses the field must be recompiled, or it keeps the old number.
 */
public final class R$dimen {
    /**
     * First value of the run is 2131166346. Each later wifipay_ field equals this plus its
     * position in the list, so wifipay_arrow_width_height, one place down, is 2131166347.
     */
    public static final int wifipay_amount_edittext_height = 2131166346;
    public static final int wifipay_arrow_width_height = 2131166347;
    public static final int wifipay_bank_logo_width_height = 2131166348;
    /**
     * The nine bill fields run from 2131166349 to 2131166357. Within them, bill_details_header
     * sorts before bill_details_helper because 'a' precedes 'l', so the header logo gets the lower
     * value.
     */
    public static final int wifipay_bill_details_header_logo_width = 2131166349;
    public static final int wifipay_bill_details_helper_height = 2131166350;
    public static final int wifipay_bill_indicator_right_padding = 2131166351;
    public static final int wifipay_bill_list_item_first_margintop = 2131166352;
    public static final int wifipay_bill_list_item_height = 2131166353;
    public static final int wifipay_bill_list_item_month_height = 2131166354;
    public static final int wifipay_bill_list_item_padding = 2131166355;
    public static final int wifipay_bill_list_item_third_margintop = 2131166356;
    public static final int wifipay_bill_no_trade_hdpi = 2131166357;
    /**
     * The plain radius name is a prefix of the _27 one, so it sorts first and takes 2131166358,
     * with wifipay_common_corners_radius_27 at 2131166359.
     */
    public static final int wifipay_common_corners_radius = 2131166358;
    public static final int wifipay_common_corners_radius_27 = 2131166359;
    public static final int wifipay_edit_text_height = 2131166360;
    /**
     * The 36 font-size fields span 2131166361 to 2131166396 and are ordered as text, not by the
     * number in the name, so _100_px and _110_px come before _24_px because '1' sorts before '2'.
     * The number in a name is not the field's value: wifipay_font_size_24_px holds 2131166365, not
     * 24.
     */
    public static final int wifipay_font_size_100_px = 2131166361;
    public static final int wifipay_font_size_110_px = 2131166362;
    public static final int wifipay_font_size_138_px = 2131166363;
    public static final int wifipay_font_size_140_px = 2131166364;
    public static final int wifipay_font_size_24_px = 2131166365;
    public static final int wifipay_font_size_27_px = 2131166366;
    public static final int wifipay_font_size_28_px = 2131166367;
    public static final int wifipay_font_size_30_px = 2131166368;
    public static final int wifipay_font_size_32_px = 2131166369;
    public static final int wifipay_font_size_34_px = 2131166370;
    public static final int wifipay_font_size_35_px = 2131166371;
    public static final int wifipay_font_size_36_px = 2131166372;
    public static final int wifipay_font_size_37_px = 2131166373;
    public static final int wifipay_font_size_38_px = 2131166374;
    public static final int wifipay_font_size_39_px = 2131166375;
    public static final int wifipay_font_size_40_px = 2131166376;
    public static final int wifipay_font_size_42_px = 2131166377;
    public static final int wifipay_font_size_44_px = 2131166378;
    public static final int wifipay_font_size_45_px = 2131166379;
    public static final int wifipay_font_size_46_px = 2131166380;
    public static final int wifipay_font_size_48_px = 2131166381;
    public static final int wifipay_font_size_50_px = 2131166382;
    public static final int wifipay_font_size_52_px = 2131166383;
    public static final int wifipay_font_size_54_px = 2131166384;
    public static final int wifipay_font_size_56_px = 2131166385;
    /**
     * Differs from the field above only in its last letters. Since 'p' precedes 's', _px sorts
     * first, giving 2131166385 and 2131166386. Swapping one name for the other therefore changes
     * which identifier is read.
     */
    public static final int wifipay_font_size_56_sp = 2131166386;
    public static final int wifipay_font_size_58_px = 2131166387;
    public static final int wifipay_font_size_60_px = 2131166388;
    public static final int wifipay_font_size_63_px = 2131166389;
    public static final int wifipay_font_size_66_px = 2131166390;
    public static final int wifipay_font_size_68_px = 2131166391;
    public static final int wifipay_font_size_70_px = 2131166392;
    public static final int wifipay_font_size_81_px = 2131166393;
    public static final int wifipay_font_size_83_px = 2131166394;
    public static final int wifipay_font_size_88_px = 2131166395;
    public static final int wifipay_font_size_94_px = 2131166396;
    public static final int wifipay_framework_divide_width = 2131166397;
    public static final int wifipay_framework_edit_view_height = 2131166398;
    public static final int wifipay_framework_text_view_height = 2131166399;
    /**
     * The 20 home fields take 2131166400 to 2131166419 in name order.
     * wifipay_home_content_webview_progress_height sits at 2131166412, after the content_item
     * names, since 'i' sorts before 'w'.
     */
    public static final int wifipay_home_banner_height = 2131166400;
    public static final int wifipay_home_banner_indicator_height = 2131166401;
    public static final int wifipay_home_banner_indicator_marginbottom = 2131166402;
    public static final int wifipay_home_banner_viewpager_height = 2131166403;
    public static final int wifipay_home_banner_viewpager_margintop = 2131166404;
    public static final int wifipay_home_content_item_firsttext_marginTop = 2131166405;
    public static final int wifipay_home_content_item_image_width = 2131166406;
    public static final int wifipay_home_content_item_secondtext_marginTop = 2131166407;
    public static final int wifipay_home_content_item_tag_height = 2131166408;
    public static final int wifipay_home_content_item_tag_marrgin_right = 2131166409;
    public static final int wifipay_home_content_item_tag_marrgin_top = 2131166410;
    public static final int wifipay_home_content_item_tag_width = 2131166411;
    public static final int wifipay_home_content_webview_progress_height = 2131166412;
    public static final int wifipay_home_header_animation_height = 2131166413;
    public static final int wifipay_home_header_content_item_number_margintop = 2131166414;
    public static final int wifipay_home_header_content_item_text_margintop = 2131166415;
    public static final int wifipay_home_header_content_item_width = 2131166416;
    public static final int wifipay_home_header_height = 2131166417;
    public static final int wifipay_home_title_number_drawablePadding = 2131166418;
    public static final int wifipay_home_title_number_marginleft = 2131166419;
    /**
     * The 26 padding fields, hdpi ones included, run from 2131166420 to 2131166445. Text ordering
     * mixes widths: _10 at 2131166420 is followed by _12dp, _15, _20, _20dp and then _2dp, which
     * lands after _20dp because '0' sorts before 'd'.
     */
    public static final int wifipay_padding_10 = 2131166420;
    public static final int wifipay_padding_12dp = 2131166421;
    public static final int wifipay_padding_15 = 2131166422;
    public static final int wifipay_padding_20 = 2131166423;
    public static final int wifipay_padding_20dp = 2131166424;
    public static final int wifipay_padding_2dp = 2131166425;
    public static final int wifipay_padding_3 = 2131166426;
    public static final int wifipay_padding_30 = 2131166427;
    public static final int wifipay_padding_4 = 2131166428;
    public static final int wifipay_padding_40 = 2131166429;
    public static final int wifipay_padding_5 = 2131166430;
    public static final int wifipay_padding_50 = 2131166431;
    public static final int wifipay_padding_60 = 2131166432;
    public static final int wifipay_padding_7 = 2131166433;
    public static final int wifipay_padding_8 = 2131166434;
    public static final int wifipay_padding_80 = 2131166435;
    /**
     * Digits sort before 'h', so every plain padding name precedes this hdpi block. The block runs
     * from 2131166436 to 2131166445 in the order 10, 110, 150, 18, 20, 30, 350, 40, 5, 60.
     */
    public static final int wifipay_padding_hdpi_10 = 2131166436;
    public static final int wifipay_padding_hdpi_110 = 2131166437;
    public static final int wifipay_padding_hdpi_150 = 2131166438;
    public static final int wifipay_padding_hdpi_18 = 2131166439;
    public static final int wifipay_padding_hdpi_20 = 2131166440;
    public static final int wifipay_padding_hdpi_30 = 2131166441;
    public static final int wifipay_padding_hdpi_350 = 2131166442;
    public static final int wifipay_padding_hdpi_40 = 2131166443;
    public static final int wifipay_padding_hdpi_5 = 2131166444;
    public static final int wifipay_padding_hdpi_60 = 2131166445;
    /**
     * pay sorts after padding because 'y' follows 'd' at the third letter, so the bar and QR code
     * fields take 2131166446 to 2131166448.
     */
    public static final int wifipay_pay_bar_code_height = 2131166446;
    public static final int wifipay_pay_bar_code_width = 2131166447;
    public static final int wifipay_pay_qr_code_width_height = 2131166448;
    public static final int wifipay_pull_to_refresh_image_width = 2131166449;
    public static final int wifipay_remian_header_height = 2131166450;
    public static final int wifipay_result_icon_width_height = 2131166451;
    /**
     * The six setting fields take 2131166452 to 2131166457. setting_name_approve_height precedes
     * setting_new_height because 'a' sorts before 'e'.
     */
    public static final int wifipay_setting_approve_height = 2131166452;
    public static final int wifipay_setting_approve_width = 2131166453;
    public static final int wifipay_setting_margin_left = 2131166454;
    public static final int wifipay_setting_name_approve_height = 2131166455;
    public static final int wifipay_setting_new_height = 2131166456;
    public static final int wifipay_setting_new_width = 2131166457;
    public static final int wifipay_stub_dialog_height = 2131166458;
    public static final int wifipay_stub_dialog_width = 2131166459;
    public static final int wifipay_suggest_area_height = 2131166460;
    /**
     * The xxh_space block is the largest, with 113 fields from 2131166461 to 2131166573. It is
     * ordered as text, so _100px through _108px come before _10px: comparing _100px with _10px,
     * the third character '0' sorts before 'p'.
     */
    public static final int wifipay_xxh_space_100px = 2131166461;
    public static final int wifipay_xxh_space_101px = 2131166462;
    public static final int wifipay_xxh_space_102px = 2131166463;
    public static final int wifipay_xxh_space_103px = 2131166464;
    public static final int wifipay_xxh_space_104px = 2131166465;
    public static final int wifipay_xxh_space_108px = 2131166466;
    public static final int wifipay_xxh_space_10px = 2131166467;
    public static final int wifipay_xxh_space_110px = 2131166468;
    public static final int wifipay_xxh_space_11px = 2131166469;
    public static final int wifipay_xxh_space_120px = 2131166470;
    public static final int wifipay_xxh_space_124px = 2131166471;
    public static final int wifipay_xxh_space_126px = 2131166472;
    public static final int wifipay_xxh_space_12px = 2131166473;
    public static final int wifipay_xxh_space_130px = 2131166474;
    public static final int wifipay_xxh_space_132px = 2131166475;
    public static final int wifipay_xxh_space_134px = 2131166476;
    public static final int wifipay_xxh_space_135px = 2131166477;
    public static final int wifipay_xxh_space_138px = 2131166478;
    public static final int wifipay_xxh_space_13px = 2131166479;
    public static final int wifipay_xxh_space_140px = 2131166480;
    public static final int wifipay_xxh_space_142px = 2131166481;
    public static final int wifipay_xxh_space_144px = 2131166482;
    public static final int wifipay_xxh_space_146px = 2131166483;
    public static final int wifipay_xxh_space_147px = 2131166484;
    public static final int wifipay_xxh_space_148px = 2131166485;
    public static final int wifipay_xxh_space_14px = 2131166486;
    public static final int wifipay_xxh_space_150px = 2131166487;
    public static final int wifipay_xxh_space_15px = 2131166488;
    public static final int wifipay_xxh_space_162px = 2131166489;
    public static final int wifipay_xxh_space_164px = 2131166490;
    public static final int wifipay_xxh_space_167px = 2131166491;
    public static final int wifipay_xxh_space_16px = 2131166492;
    public static final int wifipay_xxh_space_175px = 2131166493;
    public static final int wifipay_xxh_space_17px = 2131166494;
    public static final int wifipay_xxh_space_184px = 2131166495;
    public static final int wifipay_xxh_space_18px = 2131166496;
    public static final int wifipay_xxh_space_190px = 2131166497;
    /**
     * Lands at 2131166498, after _190px, because comparing _1px with _190px, the second character
     * 'p' sorts after '9'. Find such fields by exact name rather than by their position near
     * similar widths.
     */
    public static final int wifipay_xxh_space_1px = 2131166498;
    public static final int wifipay_xxh_space_205px = 2131166499;
    public static final int wifipay_xxh_space_20px = 2131166500;
    public static final int wifipay_xxh_space_211px = 2131166501;
    public static final int wifipay_xxh_space_217px = 2131166502;
    public static final int wifipay_xxh_space_22px = 2131166503;
    public static final int wifipay_xxh_space_23px = 2131166504;
    public static final int wifipay_xxh_space_241px = 2131166505;
    public static final int wifipay_xxh_space_245px = 2131166506;
    public static final int wifipay_xxh_space_24px = 2131166507;
    public static final int wifipay_xxh_space_25px = 2131166508;
    public static final int wifipay_xxh_space_26px = 2131166509;
    public static final int wifipay_xxh_space_27px = 2131166510;
    public static final int wifipay_xxh_space_285px = 2131166511;
    public static final int wifipay_xxh_space_28px = 2131166512;
    public static final int wifipay_xxh_space_29px = 2131166513;
    public static final int wifipay_xxh_space_2px = 2131166514;
    public static final int wifipay_xxh_space_30px = 2131166515;
    public static final int wifipay_xxh_space_311px = 2131166516;
    public static final int wifipay_xxh_space_312px = 2131166517;
    public static final int wifipay_xxh_space_315px = 2131166518;
    public static final int wifipay_xxh_space_318px = 2131166519;
    public static final int wifipay_xxh_space_32px = 2131166520;
    public static final int wifipay_xxh_space_33px = 2131166521;
    public static final int wifipay_xxh_space_34px = 2131166522;
    public static final int wifipay_xxh_space_36px = 2131166523;
    public static final int wifipay_xxh_space_37px = 2131166524;
    public static final int wifipay_xxh_space_38px = 2131166525;
    public static final int wifipay_xxh_space_39px = 2131166526;
    public static final int wifipay_xxh_space_3px = 2131166527;
    public static final int wifipay_xxh_space_40px = 2131166528;
    public static final int wifipay_xxh_space_42px = 2131166529;
    public static final int wifipay_xxh_space_43px = 2131166530;
    public static final int wifipay_xxh_space_450px = 2131166531;
    public static final int wifipay_xxh_space_45px = 2131166532;
    public static final int wifipay_xxh_space_47px = 2131166533;
    public static final int wifipay_xxh_space_480px = 2131166534;
    public static final int wifipay_xxh_space_48px = 2131166535;
    public static final int wifipay_xxh_space_50px = 2131166536;
    public static final int wifipay_xxh_space_51px = 2131166537;
    public static final int wifipay_xxh_space_54px = 2131166538;
    public static final int wifipay_xxh_space_55px = 2131166539;
    public static final int wifipay_xxh_space_56px = 2131166540;
    public static final int wifipay_xxh_space_58px = 2131166541;
    public static final int wifipay_xxh_space_59px = 2131166542;
    public static final int wifipay_xxh_space_5px = 2131166543;
    public static final int wifipay_xxh_space_60px = 2131166544;
    public static final int wifipay_xxh_space_62px = 2131166545;
    public static final int wifipay_xxh_space_63px = 2131166546;
    public static final int wifipay_xxh_space_64px = 2131166547;
    public static final int wifipay_xxh_space_65px = 2131166548;
    public static final int wifipay_xxh_space_66px = 2131166549;
    public static final int wifipay_xxh_space_67px = 2131166550;
    public static final int wifipay_xxh_space_68px = 2131166551;
    public static final int wifipay_xxh_space_69px = 2131166552;
    public static final int wifipay_xxh_space_700px = 2131166553;
    public static final int wifipay_xxh_space_70px = 2131166554;
    public static final int wifipay_xxh_space_72px = 2131166555;
    public static final int wifipay_xxh_space_74px = 2131166556;
    public static final int wifipay_xxh_space_75px = 2131166557;
    public static final int wifipay_xxh_space_77px = 2131166558;
    public static final int wifipay_xxh_space_78px = 2131166559;
    public static final int wifipay_xxh_space_80px = 2131166560;
    public static final int wifipay_xxh_space_81px = 2131166561;
    public static final int wifipay_xxh_space_82px = 2131166562;
    public static final int wifipay_xxh_space_83px = 2131166563;
    public static final int wifipay_xxh_space_84px = 2131166564;
    public static final int wifipay_xxh_space_86px = 2131166565;
    public static final int wifipay_xxh_space_87px = 2131166566;
    public static final int wifipay_xxh_space_8px = 2131166567;
    /**
     * _906px at 2131166568 precedes _90px at 2131166569 since '6' sorts before 'p'.
     */
    public static final int wifipay_xxh_space_906px = 2131166568;
    public static final int wifipay_xxh_space_90px = 2131166569;
    public static final int wifipay_xxh_space_92px = 2131166570;
    public static final int wifipay_xxh_space_95px = 2131166571;
    public static final int wifipay_xxh_space_98px = 2131166572;
    /**
     * Last wifipay_ field and the top of the one-step run at 2131166573, the 228th value counted
     * from 2131166346.
     */
    public static final int wifipay_xxh_space_9px = 2131166573;
    /**
     * The wp_ fields sort after every wifipay_ name because 'p' follows 'i' at the second letter,
     * and their values jump from 2131166573 to 2131166610. This field shares its tail with
     * wifipay_home_content_webview_progress_height but holds a different identifier, 2131166610
     * against 2131166412, so the two names are not interchangeable.
     */
    public static final int wp_home_content_webview_progress_height = 2131166610;
    /**
     * Likewise distinct from wifipay_padding_10: 2131166611 here versus 2131166420 there.
     */
    public static final int wp_padding_10 = 2131166611;

    /**
     * The private constructor and the final class together mean no instance or subclass can be
     * made from outside, so the static fields are the only way to use this type.
     */
    private R$dimen() {}
}
