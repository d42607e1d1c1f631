/*
 * Maps style and theme names to the integer IDs that Android style and theme lookups take, written
 * in decimal rather than hex. For example, 2131427328 is 0x7f0b0000, so styles use type byte 0x0b
 * with entry indices running from 0 through 59. The class keeps no state and has no call order.
 */
package com.unity3d.player;

public final class R$style {
    /**
     * The first three names begin with uppercase letters and so sort ahead of every lowercase ln
     * name, taking indices 0 to 2 (2131427328 to 2131427330).
     */
    public static final int BaseUnityTheme = 2131427328;
    public static final int UnityThemeSelector = 2131427329;
    public static final int UnityThemeSelector_Translucent = 2131427330;
    /**
     * The five ln4_layout entries (2131427331 to 2131427335) and the five ln4_theme entries
     * (2131427381 to 2131427385) use the suffixes common, dark, green, shine and simple in the
     * same order. As a result, the nth layout and the nth theme sit exactly 50 IDs apart.
     */
    public static final int ln4_layout_common = 2131427331;
    public static final int ln4_layout_dark = 2131427332;
    public static final int ln4_layout_green = 2131427333;
    public static final int ln4_layout_shine = 2131427334;
    public static final int ln4_layout_simple = 2131427335;
    public static final int ln4_style_auto_login_logining = 2131427336;
    public static final int ln4_style_auto_login_text = 2131427337;
    public static final int ln4_style_background = 2131427338;
    public static final int ln4_style_background_notice = 2131427339;
    public static final int ln4_style_base = 2131427340;
    public static final int ln4_style_bind_notice_icon = 2131427341;
    public static final int ln4_style_bind_notice_label = 2131427342;
    public static final int ln4_style_bind_notice_text = 2131427343;
    public static final int ln4_style_btn = 2131427344;
    public static final int ln4_style_btn_countdown = 2131427345;
    public static final int ln4_style_check_protocal = 2131427346;
    /**
     * ln4_style_edt is followed by its edt_account, edt_code, edt_mobile and edt_password variants
     * at consecutive IDs, the same prefix-then-extensions order seen elsewhere in the sorted list.
     */
    public static final int ln4_style_edt = 2131427347;
    public static final int ln4_style_edt_account = 2131427348;
    public static final int ln4_style_edt_code = 2131427349;
    public static final int ln4_style_edt_mobile = 2131427350;
    public static final int ln4_style_edt_password = 2131427351;
    public static final int ln4_style_index_icon = 2131427352;
    public static final int ln4_style_index_title = 2131427353;
    public static final int ln4_style_inline_back = 2131427354;
    public static final int ln4_style_inline_btn = 2131427355;
    public static final int ln4_style_inline_close = 2131427356;
    public static final int ln4_style_inline_ibtn = 2131427357;
    public static final int ln4_style_inline_link = 2131427358;
    public static final int ln4_style_inline_toggle = 2131427359;
    public static final int ln4_style_line = 2131427360;
    public static final int ln4_style_login_record_row_remove = 2131427361;
    public static final int ln4_style_login_record_row_text = 2131427362;
    public static final int ln4_style_login_record_window = 2131427363;
    public static final int ln4_style_options = 2131427364;
    public static final int ln4_style_options_layout = 2131427365;
    public static final int ln4_style_options_primary = 2131427366;
    public static final int ln4_style_protocal_layout = 2131427367;
    public static final int ln4_style_py_account = 2131427368;
    public static final int ln4_style_py_amount = 2131427369;
    public static final int ln4_style_py_btn = 2131427370;
    public static final int ln4_style_py_goodname = 2131427371;
    public static final int ln4_style_py_left = 2131427372;
    public static final int ln4_style_py_right = 2131427373;
    public static final int ln4_style_py_selector_text = 2131427374;
    public static final int ln4_style_small_btn = 2131427375;
    public static final int ln4_style_submit_layout = 2131427376;
    public static final int ln4_style_tips = 2131427377;
    public static final int ln4_style_tips_contact = 2131427378;
    public static final int ln4_style_title = 2131427379;
    public static final int ln4_style_title_layout = 2131427380;
    public static final int ln4_theme_common = 2131427381;
    public static final int ln4_theme_dark = 2131427382;
    public static final int ln4_theme_green = 2131427383;
    public static final int ln4_theme_shine = 2131427384;
    public static final int ln4_theme_simple = 2131427385;
    /**
     * ln_poupwindow is used as spelled. It lands after all ln4 names and before lnsdk for the same
     * ASCII reason: '4' < '_' < 's'.
     */
    public static final int ln_poupwindow = 2131427386;
    public static final int lnsdk_progress_bar_large = 2131427387;

    /**
     * The constructor is private so the class cannot be instantiated. Its values are compile-time
     * constants, copied into any code that reads them.
     */
    private R$style() {
    }
}
