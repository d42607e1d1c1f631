/*
 * Gives every drawable resource an integer ID under type byte 0x05. Entries run from 0x0000
 * (bg_circle_view) to 0x0097 (lnsdk_progress_shape), 152 drawables in all. Many ln4_* names come
 * in sets that share a stem and differ by a _dark, _green, _shine or _simple suffix, often beside
 * a bare stem such as ln4_close. Code passes one of these IDs to a resource or view call to get
 * the image. The number is only an identifier, and its low 16 bits shift whenever a drawable with
 * an earlier-sorting name is added.
 */
package com.unity3d.player;

/**
 * Entries sort by character code across the whole class: bg_ < float_ < ic_ < ln4_ < ln_ <
 * lnfusion_ < lnsdk_. This holds because '4' (0x34) sorts below '_' (0x5f), and '_' sorts below
 * the letters 'f' and 's', so each prefix group stays in one unbroken run.
 */
public final class R$drawable {

    /**
     * This is index zero, because 'b' is the lowest first letter among all the names.
     */
    public static final int bg_circle_view = 0x7f050000;

    public static final int bg_left_button_view = 0x7f050001;

    public static final int bg_right_button_view = 0x7f050002;

    /**
     * float_image_left and ln4_float_image_left (0x0050) are separate entries with their own IDs,
     * so using one constant in place of the other selects a different drawable.
     */
    public static final int float_image_left = 0x7f050003;

    public static final int ic_del_grey = 0x7f050004;

    /**
     * A bare stem comes before its suffixed forms because a prefix sorts first, so ln4_background
     * (0x0005) is followed by ln4_background_dark (0x0006).
     */
    public static final int ln4_background = 0x7f050005;

    public static final int ln4_background_dark = 0x7f050006;

    public static final int ln4_background_green = 0x7f050007;

    public static final int ln4_background_shine = 0x7f050008;

    public static final int ln4_background_simple = 0x7f050009;

    /**
     * ln4_button_inline at 0x000a is followed by its clicked, dark, disable, green, selector and
     * shine forms; sorting, not any grouping in code, keeps them together.
     */
    public static final int ln4_button_inline = 0x7f05000a;

    public static final int ln4_button_inline_clicked_shine = 0x7f05000b;

    public static final int ln4_button_inline_clicked_simple = 0x7f05000c;

    public static final int ln4_button_inline_dark = 0x7f05000d;

    public static final int ln4_button_inline_disable_shine = 0x7f05000e;

    public static final int ln4_button_inline_disable_simple = 0x7f05000f;

    public static final int ln4_button_inline_green = 0x7f050010;

    /**
     * The selector forms fill 0x0011 to 0x0015: the bare selector first, then _dark, _green,
     * _shine and _simple in letter order.
     */
    public static final int ln4_button_inline_selector = 0x7f050011;

    public static final int ln4_button_inline_selector_dark = 0x7f050012;

    public static final int ln4_button_inline_selector_green = 0x7f050013;

    public static final int ln4_button_inline_selector_shine = 0x7f050014;

    public static final int ln4_button_inline_selector_simple = 0x7f050015;

    public static final int ln4_button_inline_shine = 0x7f050016;

    public static final int ln4_button_inline_simple = 0x7f050017;

    public static final int ln4_button_light = 0x7f050018;

    /**
     * ln4_button_light has a bare _clicked entry, but ln4_button_inline has only _clicked_shine
     * and _clicked_simple. Stems do not all have the same set of variants, so code that builds a
     * name from a stem plus a suffix cannot assume every combination exists.
     */
    public static final int ln4_button_light_clicked = 0x7f050019;

    public static final int ln4_button_light_clicked_dark = 0x7f05001a;

    public static final int ln4_button_light_clicked_green = 0x7f05001b;

    public static final int ln4_button_light_clicked_shine = 0x7f05001c;

    public static final int ln4_button_light_clicked_simple = 0x7f05001d;

    public static final int ln4_button_light_dark = 0x7f05001e;

    public static final int ln4_button_light_green = 0x7f05001f;

    public static final int ln4_button_light_selector = 0x7f050020;

    public static final int ln4_button_light_selector_dark = 0x7f050021;

    public static final int ln4_button_light_selector_green = 0x7f050022;

    public static final int ln4_button_light_selector_shine = 0x7f050023;

    public static final int ln4_button_light_selector_simple = 0x7f050024;

    public static final int ln4_button_light_shine = 0x7f050025;

    public static final int ln4_button_light_simple = 0x7f050026;

    public static final int ln4_button_under = 0x7f050027;

    public static final int ln4_button_under_clicked_shine = 0x7f050028;

    public static final int ln4_button_under_clicked_simple = 0x7f050029;

    public static final int ln4_button_under_dark = 0x7f05002a;

    public static final int ln4_button_under_green = 0x7f05002b;

    public static final int ln4_button_under_selector = 0x7f05002c;

    public static final int ln4_button_under_selector_dark = 0x7f05002d;

    public static final int ln4_button_under_selector_green = 0x7f05002e;

    public static final int ln4_button_under_selector_shine = 0x7f05002f;

    public static final int ln4_button_under_selector_simple = 0x7f050030;

    public static final int ln4_button_under_shine = 0x7f050031;

    public static final int ln4_button_under_simple = 0x7f050032;

    public static final int ln4_check_toggle_selector = 0x7f050033;

    public static final int ln4_check_toggle_selector_dark = 0x7f050034;

    public static final int ln4_check_toggle_selector_green = 0x7f050035;

    public static final int ln4_check_toggle_selector_shine = 0x7f050036;

    public static final int ln4_check_toggle_selector_simple = 0x7f050037;

    public static final int ln4_checked = 0x7f050038;

    public static final int ln4_checked_dark = 0x7f050039;

    public static final int ln4_checked_green = 0x7f05003a;

    public static final int ln4_checked_shine = 0x7f05003b;

    public static final int ln4_checked_simple = 0x7f05003c;

    public static final int ln4_close = 0x7f05003d;

    public static final int ln4_close_dark = 0x7f05003e;

    public static final int ln4_close_green = 0x7f05003f;

    public static final int ln4_close_shine = 0x7f050040;

    public static final int ln4_close_simple = 0x7f050041;

    public static final int ln4_down = 0x7f050042;

    public static final int ln4_down_dark = 0x7f050043;

    public static final int ln4_down_green = 0x7f050044;

    public static final int ln4_down_shine = 0x7f050045;

    public static final int ln4_down_simple = 0x7f050046;

    public static final int ln4_dropdown_toggle_selector = 0x7f050047;

    public static final int ln4_dropdown_toggle_selector_dark = 0x7f050048;

    public static final int ln4_dropdown_toggle_selector_green = 0x7f050049;

    public static final int ln4_dropdown_toggle_selector_shine = 0x7f05004a;

    public static final int ln4_dropdown_toggle_selector_simple = 0x7f05004b;

    public static final int ln4_float_bbs = 0x7f05004c;

    public static final int ln4_float_bg = 0x7f05004d;

    public static final int ln4_float_gift = 0x7f05004e;

    public static final int ln4_float_icon = 0x7f05004f;

    public static final int ln4_float_image_left = 0x7f050050;

    public static final int ln4_float_msg = 0x7f050051;

    public static final int ln4_float_ucenter = 0x7f050052;

    /**
     * ln4_input exists only as _shine and _simple, with no bare, _dark or _green entry.
     */
    public static final int ln4_input_shine = 0x7f050053;

    public static final int ln4_input_simple = 0x7f050054;

    public static final int ln4_left = 0x7f050055;

    public static final int ln4_left_dark = 0x7f050056;

    public static final int ln4_left_green = 0x7f050057;

    public static final int ln4_left_shine = 0x7f050058;

    public static final int ln4_left_simple = 0x7f050059;

    /**
     * Apart from its bare form, ln4_valrovan_icon has only _dark and _green variants.
     */
    public static final int ln4_valrovan_icon = 0x7f05005a;

    public static final int ln4_valrovan_icon_dark = 0x7f05005b;

    public static final int ln4_valrovan_icon_green = 0x7f05005c;

    public static final int ln4_notice = 0x7f05005d;

    public static final int ln4_notice_dark = 0x7f05005e;

    public static final int ln4_notice_green = 0x7f05005f;

    public static final int ln4_notice_shine = 0x7f050060;

    public static final int ln4_notice_simple = 0x7f050061;

    public static final int ln4_psw_light = 0x7f050062;

    public static final int ln4_psw_light_dark = 0x7f050063;

    public static final int ln4_psw_light_green = 0x7f050064;

    public static final int ln4_psw_light_shine = 0x7f050065;

    public static final int ln4_psw_light_simple = 0x7f050066;

    public static final int ln4_psw_toggle_selector = 0x7f050067;

    public static final int ln4_psw_toggle_selector_dark = 0x7f050068;

    public static final int ln4_psw_toggle_selector_green = 0x7f050069;

    public static final int ln4_psw_toggle_selector_shine = 0x7f05006a;

    public static final int ln4_psw_toggle_selector_simple = 0x7f05006b;

    public static final int ln4_psw_under = 0x7f05006c;

    public static final int ln4_psw_under_dark = 0x7f05006d;

    public static final int ln4_psw_under_green = 0x7f05006e;

    public static final int ln4_psw_under_shine = 0x7f05006f;

    public static final int ln4_psw_under_simple = 0x7f050070;

    /**
     * ln4_py_coin has no variants.
     */
    public static final int ln4_py_coin = 0x7f050071;

    public static final int ln4_right = 0x7f050072;

    public static final int ln4_right_dark = 0x7f050073;

    public static final int ln4_right_green = 0x7f050074;

    public static final int ln4_right_shine = 0x7f050075;

    public static final int ln4_right_simple = 0x7f050076;

    public static final int ln4_unchecked = 0x7f050077;

    public static final int ln4_unchecked_dark = 0x7f050078;

    public static final int ln4_unchecked_green = 0x7f050079;

    public static final int ln4_unchecked_shine = 0x7f05007a;

    public static final int ln4_unchecked_simple = 0x7f05007b;

    public static final int ln4_up = 0x7f05007c;

    public static final int ln4_up_dark = 0x7f05007d;

    public static final int ln4_up_green = 0x7f05007e;

    public static final int ln4_up_shine = 0x7f05007f;

    public static final int ln4_up_simple = 0x7f050080;

    /**
     * The ln_ entries start at 0x0081, after every ln4_ entry, because '4' sorts below '_'.
     */
    public static final int ln_back_btn = 0x7f050081;

    public static final int ln_dialog_bg = 0x7f050082;

    public static final int ln_edt_input_bg_single = 0x7f050083;

    public static final int ln_fusion_diffupdate_progressbar = 0x7f050084;

    public static final int ln_fusion_progress_bar_states = 0x7f050085;

    public static final int ln_input_bg_single = 0x7f050086;

    public static final int ln_login_colse = 0x7f050087;

    public static final int ln_login_quick_back = 0x7f050088;

    public static final int ln_logo = 0x7f050089;

    public static final int ln_red_point = 0x7f05008a;

    public static final int ln_welcome_bar_bg = 0x7f05008b;

    /**
     * lnfusion_ entries follow the ln_ entries because '_' sorts below 'f'. Several lnfusion_
     * names repeat ln_ names (back_btn, dialog_bg, login_colse), yet each has its own ID, as does
     * ln_fusion_diffupdate_progressbar.
     */
    public static final int lnfusion_back_btn = 0x7f05008c;

    public static final int lnfusion_btn_blue_bg = 0x7f05008d;

    public static final int lnfusion_btn_white_bg = 0x7f05008e;

    public static final int lnfusion_dialog_bg = 0x7f05008f;

    public static final int lnfusion_diffupdate_progressbar = 0x7f050090;

    public static final int lnfusion_edt_input_bg_single = 0x7f050091;

    public static final int lnfusion_input_bg_single = 0x7f050092;

    public static final int lnfusion_login_colse = 0x7f050093;

    public static final int lnfusion_login_quick_back = 0x7f050094;

    public static final int lnsdk_dialog_shape = 0x7f050095;

    public static final int lnsdk_progress_bar_states = 0x7f050096;

    /**
     * This is the last entry, at 0x0097, so the class holds 0x97 + 1 = 152 drawables.
     */
    public static final int lnsdk_progress_shape = 0x7f050097;

    /**
     * The private constructor prevents instances of this constants-only holder.
     */
    private R$drawable() {}
}
