/*
 * Maps color names to fixed int identifiers, one public static final field per name, so other code
 * can refer to a color by a stable integer rather than by its name text. The class has no state,
 * no methods and no instances; callers read the fields directly. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it, and a changed
 * value only reaches those classes after they are recompiled. The values rise by one from
 * 2131100522 to 2131100693 and then resume at 2131100710, so no two fields share a value.
 */
package com.velvilor.wallet;

public final class R$color {
    /**
     * The run starts here at 2131100522; each following field adds one, so wifipay_app_bg is
     * 2131100523 and wifipay_bgColor_actionsheet_cancel_nor is 2131100524.
     */
    public static final int wifipay_alertview_bgColor_overlay = 2131100522;
    public static final int wifipay_app_bg = 2131100523;
    public static final int wifipay_bgColor_actionsheet_cancel_nor = 2131100524;
    public static final int wifipay_bgColor_alert_button_press = 2131100525;
    public static final int wifipay_bgColor_alertview_alert = 2131100526;
    public static final int wifipay_bgColor_alertview_alert_start = 2131100527;
    public static final int wifipay_bgColor_divier = 2131100528;
    public static final int wifipay_btn_verify_sms = 2131100529;
    /**
     * Hex text in a name such as wifipay_color_000000 is only part of the identifier: the field
     * holds 2131100530, not the number in its name, so using the field itself as a color value
     * would give an unrelated color instead of the named one.
     */
    public static final int wifipay_color_000000 = 2131100530;
    public static final int wifipay_color_005798 = 2131100531;
    public static final int wifipay_color_006055 = 2131100532;
    public static final int wifipay_color_0062b2 = 2131100533;
    public static final int wifipay_color_006cc5 = 2131100534;
    public static final int wifipay_color_007bda = 2131100535;
    public static final int wifipay_color_007cd9 = 2131100536;
    public static final int wifipay_color_0088f8 = 2131100537;
    public static final int wifipay_color_009687 = 2131100538;
    public static final int wifipay_color_0170ca = 2131100539;
    public static final int wifipay_color_0277d8 = 2131100540;
    /**
     * Java names are case-sensitive, so wifipay_color_0285F0 and wifipay_color_0285f0 on the next
     * line are two distinct constants, 2131100541 and 2131100542; picking the wrong case silently
     * selects the other identifier rather than failing to compile.
     */
    public static final int wifipay_color_0285F0 = 2131100541;
    public static final int wifipay_color_0285f0 = 2131100542;
    public static final int wifipay_color_0286EE = 2131100543;
    public static final int wifipay_color_02a4f0 = 2131100544;
    public static final int wifipay_color_02c060 = 2131100545;
    public static final int wifipay_color_0378d8 = 2131100546;
    public static final int wifipay_color_060606 = 2131100547;
    public static final int wifipay_color_0B0B0B = 2131100548;
    public static final int wifipay_color_121212 = 2131100549;
    public static final int wifipay_color_1298FF = 2131100550;
    public static final int wifipay_color_161616 = 2131100551;
    public static final int wifipay_color_1766be = 2131100552;
    public static final int wifipay_color_20971f = 2131100553;
    public static final int wifipay_color_228b22 = 2131100554;
    public static final int wifipay_color_2C2C2C = 2131100555;
    public static final int wifipay_color_2e2e2e = 2131100556;
    public static final int wifipay_color_333333 = 2131100557;
    public static final int wifipay_color_33b5e6 = 2131100558;
    /**
     * Names with eight hex characters, such as wifipay_color_33ffffff, are laid out the same as
     * six-character ones; each still holds one identifier, here 2131100559, and its place in the
     * list follows only from name order.
     */
    public static final int wifipay_color_33ffffff = 2131100559;
    public static final int wifipay_color_353535 = 2131100560;
    public static final int wifipay_color_393a3f = 2131100561;
    public static final int wifipay_color_40416c = 2131100562;
    public static final int wifipay_color_484848 = 2131100563;
    /**
     * Fields are ordered by the ASCII code of each name character, where digits sort before
     * uppercase letters and uppercase before lowercase; that is why wifipay_color_484a50 precedes
     * wifipay_color_4A90E2, which precedes wifipay_color_535353.
     */
    public static final int wifipay_color_484a50 = 2131100564;
    public static final int wifipay_color_4A90E2 = 2131100565;
    public static final int wifipay_color_535353 = 2131100566;
    public static final int wifipay_color_575e66 = 2131100567;
    public static final int wifipay_color_576b95 = 2131100568;
    public static final int wifipay_color_5a6b97 = 2131100569;
    public static final int wifipay_color_5a6d97 = 2131100570;
    public static final int wifipay_color_5d5d5d = 2131100571;
    public static final int wifipay_color_66006cc5 = 2131100572;
    public static final int wifipay_color_660088f8 = 2131100573;
    public static final int wifipay_color_666666 = 2131100574;
    /**
     * The _01 suffix keeps this name apart from wifipay_color_666666 just above; the two carry
     * 2131100574 and 2131100575, so swapping one for the other changes which identifier is passed.
     */
    public static final int wifipay_color_666666_01 = 2131100575;
    public static final int wifipay_color_686f78 = 2131100576;
    public static final int wifipay_color_6e6e6e = 2131100577;
    public static final int wifipay_color_6ebfff = 2131100578;
    /**
     * wifipay_color_6f is a prefix of the next two names, so it sorts first among them, giving
     * 2131100579, then 2131100580 for wifipay_color_6f222222 and 2131100581 for
     * wifipay_color_6f6e74.
     */
    public static final int wifipay_color_6f = 2131100579;
    public static final int wifipay_color_6f222222 = 2131100580;
    public static final int wifipay_color_6f6e74 = 2131100581;
    public static final int wifipay_color_727272 = 2131100582;
    public static final int wifipay_color_73778A = 2131100583;
    public static final int wifipay_color_747474 = 2131100584;
    public static final int wifipay_color_767676 = 2131100585;
    public static final int wifipay_color_777777 = 2131100586;
    public static final int wifipay_color_800285f0 = 2131100587;
    public static final int wifipay_color_808080 = 2131100588;
    public static final int wifipay_color_818181 = 2131100589;
    public static final int wifipay_color_838383 = 2131100590;
    public static final int wifipay_color_848484 = 2131100591;
    public static final int wifipay_color_858585 = 2131100592;
    public static final int wifipay_color_86c8fe = 2131100593;
    public static final int wifipay_color_888888 = 2131100594;
    public static final int wifipay_color_898989 = 2131100595;
    public static final int wifipay_color_8a8a8a = 2131100596;
    public static final int wifipay_color_8acbff = 2131100597;
    public static final int wifipay_color_8c000000 = 2131100598;
    public static final int wifipay_color_92caf5 = 2131100599;
    public static final int wifipay_color_959595 = 2131100600;
    public static final int wifipay_color_999999 = 2131100601;
    public static final int wifipay_color_9a9a9a = 2131100602;
    public static final int wifipay_color_9d9d9d = 2131100603;
    /**
     * Uppercase hex names from wifipay_color_B2B2B2 to wifipay_color_FCF9F9F8 sit before
     * wifipay_color_a1a1a1 because uppercase letters sort ahead of lowercase; the IDs still rise
     * by one across that boundary, from 2131100610 to 2131100611.
     */
    public static final int wifipay_color_B2B2B2 = 2131100604;
    public static final int wifipay_color_CBCBCB = 2131100605;
    public static final int wifipay_color_E64340 = 2131100606;
    public static final int wifipay_color_ECECEC = 2131100607;
    public static final int wifipay_color_F0CE84 = 2131100608;
    public static final int wifipay_color_F7F7F7 = 2131100609;
    public static final int wifipay_color_FCF9F9F8 = 2131100610;
    public static final int wifipay_color_a1a1a1 = 2131100611;
    public static final int wifipay_color_a5a5a5 = 2131100612;
    public static final int wifipay_color_a5cbfe = 2131100613;
    public static final int wifipay_color_a8a8a8 = 2131100614;
    public static final int wifipay_color_acacac = 2131100615;
    public static final int wifipay_color_acdaff = 2131100616;
    public static final int wifipay_color_afafaf = 2131100617;
    public static final int wifipay_color_b4e6fa = 2131100618;
    public static final int wifipay_color_b6b6b6 = 2131100619;
    public static final int wifipay_color_b7b7b7 = 2131100620;
    public static final int wifipay_color_bbbbbb = 2131100621;
    public static final int wifipay_color_bcbcbc = 2131100622;
    public static final int wifipay_color_bebebe = 2131100623;
    /**
     * From wifipay_color_bindcard_tips onward some names carry words instead of hex text; they
     * share the same numbering run, so wifipay_color_black at 2131100625 sits between hex-named
     * neighbours.
     */
    public static final int wifipay_color_bindcard_tips = 2131100624;
    public static final int wifipay_color_black = 2131100625;
    public static final int wifipay_color_cccccc = 2131100626;
    public static final int wifipay_color_cecece = 2131100627;
    public static final int wifipay_color_cfad59 = 2131100628;
    public static final int wifipay_color_cfcfcf = 2131100629;
    public static final int wifipay_color_d2d2d2 = 2131100630;
    public static final int wifipay_color_d6d6d6 = 2131100631;
    public static final int wifipay_color_d7d7d7 = 2131100632;
    public static final int wifipay_color_d81414 = 2131100633;
    public static final int wifipay_color_d8d8d8 = 2131100634;
    public static final int wifipay_color_d9d9d9 = 2131100635;
    public static final int wifipay_color_dbdbdb = 2131100636;
    public static final int wifipay_color_dcdcdd = 2131100637;
    public static final int wifipay_color_dd5337 = 2131100638;
    public static final int wifipay_color_dedede = 2131100639;
    public static final int wifipay_color_dfcb7e = 2131100640;
    public static final int wifipay_color_dfdfdf = 2131100641;
    public static final int wifipay_color_e1f1ff = 2131100642;
    public static final int wifipay_color_e2e2e2 = 2131100643;
    public static final int wifipay_color_e4e4e4 = 2131100644;
    public static final int wifipay_color_e6e6e6 = 2131100645;
    public static final int wifipay_color_ebebeb = 2131100646;
    public static final int wifipay_color_ed7d17 = 2131100647;
    public static final int wifipay_color_ededed = 2131100648;
    public static final int wifipay_color_eeeeee = 2131100649;
    public static final int wifipay_color_eeeff3 = 2131100650;
    public static final int wifipay_color_ef6f07 = 2131100651;
    public static final int wifipay_color_f1f1f1 = 2131100652;
    public static final int wifipay_color_f2f2f2 = 2131100653;
    public static final int wifipay_color_f4f4f4 = 2131100654;
    public static final int wifipay_color_f5ffffff = 2131100655;
    public static final int wifipay_color_f74237 = 2131100656;
    public static final int wifipay_color_f74238 = 2131100657;
    public static final int wifipay_color_fbfbfb = 2131100658;
    public static final int wifipay_color_ff0101 = 2131100659;
    public static final int wifipay_color_ff9c00 = 2131100660;
    public static final int wifipay_color_ffa939 = 2131100661;
    public static final int wifipay_color_fffcf1 = 2131100662;
    public static final int wifipay_color_ffffff = 2131100663;
    public static final int wifipay_color_framework_transparent = 2131100664;
    public static final int wifipay_color_keyboard_divider = 2131100665;
    public static final int wifipay_color_preview_mock = 2131100666;
    public static final int wifipay_color_protocol = 2131100667;
    public static final int wifipay_color_real_amount = 2131100668;
    /**
     * wifipay_color_secret_999999 and wifipay_color_secret_F8F8F8 differ from wifipay_color_999999
     * at 2131100601 by the secret_ segment, and each is a separate constant, 2131100669 and
     * 2131100670.
     */
    public static final int wifipay_color_secret_999999 = 2131100669;
    public static final int wifipay_color_secret_F8F8F8 = 2131100670;
    public static final int wifipay_color_white = 2131100671;
    /**
     * Fields outside the wifipay_color_ group continue the same run:
     * wifipay_framework_btn_text_color is 2131100672, one past wifipay_color_white at 2131100671,
     * because wifipay_color_ sorts before wifipay_framework_.
     */
    public static final int wifipay_framework_btn_text_color = 2131100672;
    public static final int wifipay_framework_edit_view_bg = 2131100673;
    public static final int wifipay_framework_text_view_bg = 2131100674;
    public static final int wifipay_line_212121 = 2131100675;
    public static final int wifipay_line_b9b9b9 = 2131100676;
    public static final int wifipay_line_c3c3c3 = 2131100677;
    public static final int wifipay_line_dbdbdb = 2131100678;
    public static final int wifipay_line_dddddd = 2131100679;
    public static final int wifipay_list_primary_text_color_normal = 2131100680;
    public static final int wifipay_pickerview_bg_topbar = 2131100681;
    public static final int wifipay_pickerview_timebtn_nor = 2131100682;
    public static final int wifipay_pickerview_timebtn_pre = 2131100683;
    public static final int wifipay_pickerview_topbar_title = 2131100684;
    public static final int wifipay_textColor_actionsheet_msg = 2131100685;
    public static final int wifipay_textColor_actionsheet_title = 2131100686;
    public static final int wifipay_textColor_alert_button_cancel = 2131100687;
    public static final int wifipay_textColor_alert_button_destructive = 2131100688;
    public static final int wifipay_textColor_alert_button_others = 2131100689;
    public static final int wifipay_textColor_alert_msg = 2131100690;
    public static final int wifipay_textColor_alert_title = 2131100691;
    public static final int wifipay_transfer_submit_btn_color = 2131100692;
    /**
     * wifipay_transparent at 2131100693 is the last value of the unbroken run; it is a separate
     * constant from wifipay_color_framework_transparent at 2131100664.
     */
    public static final int wifipay_transparent = 2131100693;
    /**
     * The values jump by 17 here, from 2131100693 to 2131100710, so an identifier cannot be
     * derived by adding an offset to a neighbour. wifpay_color_eeeeee is a different field from
     * wifipay_color_eeeeee at 2131100649, and the prefixes wifpay_ and wiifpay_ sort after
     * wifipay_, which places these two fields last.
     */
    public static final int wifpay_color_eeeeee = 2131100710;
    public static final int wiifpay_color_202020 = 2131100711;

    /**
     * The private constructor means no instance can be created from outside the class, so the
     * fields are reached only through the class name.
     */
    private R$color() {}
}
