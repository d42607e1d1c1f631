/*
 * Maps each ln4_theme_* attribute name to its integer resource ID, so code can refer to theme
 * attributes without looking up strings. Every value shares the 0x7f package byte and the 0x02
 * type byte. The low 16 bits count up from zero in name order and end at 0x0083, so 132 attributes
 * are declared. The constants are static final ints with constant initializers, so javac copies
 * each value into every class that reads it. A changed ID takes effect only in callers that are
 * recompiled along with this class.
 */
package com.unity3d.player;

/**
 * Entries follow name order character by character, not meaning. ln4_theme_bg (0x0013) comes just
 * before ln4_theme_bg_color (0x0014), because a name that is a prefix of another sorts first.
 * ln4_theme_btn_inline_bg (0x0027) follows ln4_theme_bind_title (0x0026), because 'i' sorts before
 * 't' after the shared "b". Adding an attribute with an earlier-sorting name raises the index of
 * every later one. An ID stored outside a single build, such as in preferences or a message, could
 * then point at a different attribute. Names fall into runs by their middle part (account_regist,
 * bind, login, py, webview) only because of this sorting.
 */
public final class R$attr {
    // aapt resource value: 0x7f020000
    public static final int ln4_theme_account_regist_back = 0x7f020000;

    // aapt resource value: 0x7f020001
    public static final int ln4_theme_account_regist_check_text = 0x7f020001;

    // aapt resource value: 0x7f020002
    public static final int ln4_theme_account_regist_check_toggle = 0x7f020002;

    // aapt resource value: 0x7f020003
    public static final int ln4_theme_account_regist_edt_hint = 0x7f020003;

    // aapt resource value: 0x7f020004
    public static final int ln4_theme_account_regist_edt_text = 0x7f020004;

    // aapt resource value: 0x7f020005
    public static final int ln4_theme_account_regist_input = 0x7f020005;

    // aapt resource value: 0x7f020006
    public static final int ln4_theme_account_regist_line = 0x7f020006;

    // aapt resource value: 0x7f020007
    public static final int ln4_theme_account_regist_link_text = 0x7f020007;

    // aapt resource value: 0x7f020008
    public static final int ln4_theme_account_regist_options_left = 0x7f020008;

    // aapt resource value: 0x7f020009
    public static final int ln4_theme_account_regist_options_right = 0x7f020009;

    // aapt resource value: 0x7f02000a
    public static final int ln4_theme_account_regist_psw_toggle = 0x7f02000a;

    // aapt resource value: 0x7f02000b
    public static final int ln4_theme_account_regist_submit_bg = 0x7f02000b;

    // aapt resource value: 0x7f02000c
    public static final int ln4_theme_account_regist_submit_text = 0x7f02000c;

    // aapt resource value: 0x7f02000d
    public static final int ln4_theme_account_regist_title = 0x7f02000d;

    // aapt resource value: 0x7f02000e
    public static final int ln4_theme_auto_login_logining = 0x7f02000e;

    // aapt resource value: 0x7f02000f
    public static final int ln4_theme_auto_login_switch_bg = 0x7f02000f;

    // aapt resource value: 0x7f020010
    public static final int ln4_theme_auto_login_switch_text = 0x7f020010;

    // aapt resource value: 0x7f020011
    public static final int ln4_theme_auto_login_text = 0x7f020011;

    // aapt resource value: 0x7f020012
    public static final int ln4_theme_auto_login_title = 0x7f020012;

    // aapt resource value: 0x7f020013
    public static final int ln4_theme_bg = 0x7f020013;

    // aapt resource value: 0x7f020014
    public static final int ln4_theme_bg_color = 0x7f020014;

    // aapt resource value: 0x7f020015
    public static final int ln4_theme_bind_close = 0x7f020015;

    // aapt resource value: 0x7f020016
    public static final int ln4_theme_bind_edt_hint = 0x7f020016;

    // aapt resource value: 0x7f020017
    public static final int ln4_theme_bind_edt_text = 0x7f020017;

    // aapt resource value: 0x7f020018
    public static final int ln4_theme_bind_input = 0x7f020018;

    // aapt resource value: 0x7f020019
    public static final int ln4_theme_bind_line = 0x7f020019;

    // aapt resource value: 0x7f02001a
    public static final int ln4_theme_bind_notice_alert = 0x7f02001a;

    // aapt resource value: 0x7f02001b
    public static final int ln4_theme_bind_notice_content = 0x7f02001b;

    // aapt resource value: 0x7f02001c
    public static final int ln4_theme_bind_notice_icon = 0x7f02001c;

    // aapt resource value: 0x7f02001d
    public static final int ln4_theme_bind_notice_label = 0x7f02001d;

    // aapt resource value: 0x7f02001e
    public static final int ln4_theme_bind_notice_skip_bg = 0x7f02001e;

    // aapt resource value: 0x7f02001f
    public static final int ln4_theme_bind_notice_skip_text = 0x7f02001f;

    // aapt resource value: 0x7f020020
    public static final int ln4_theme_bind_notice_submit_bg = 0x7f020020;

    // aapt resource value: 0x7f020021
    public static final int ln4_theme_bind_notice_submit_text = 0x7f020021;

    // aapt resource value: 0x7f020022
    public static final int ln4_theme_bind_sms_bg = 0x7f020022;

    // aapt resource value: 0x7f020023
    public static final int ln4_theme_bind_sms_text = 0x7f020023;

    // aapt resource value: 0x7f020024
    public static final int ln4_theme_bind_submit_bg = 0x7f020024;

    // aapt resource value: 0x7f020025
    public static final int ln4_theme_bind_submit_text = 0x7f020025;

    // aapt resource value: 0x7f020026
    public static final int ln4_theme_bind_title = 0x7f020026;

    // aapt resource value: 0x7f020027
    public static final int ln4_theme_btn_inline_bg = 0x7f020027;

    // aapt resource value: 0x7f020028
    public static final int ln4_theme_btn_inline_clicked_bg = 0x7f020028;

    // aapt resource value: 0x7f020029
    public static final int ln4_theme_btn_inline_disable_bg = 0x7f020029;

    // aapt resource value: 0x7f02002a
    public static final int ln4_theme_btn_inline_text = 0x7f02002a;

    // aapt resource value: 0x7f02002b
    public static final int ln4_theme_btn_light_bg = 0x7f02002b;

    // aapt resource value: 0x7f02002c
    public static final int ln4_theme_btn_light_clicked_bg = 0x7f02002c;

    // aapt resource value: 0x7f02002d
    public static final int ln4_theme_btn_light_disable_bg = 0x7f02002d;

    // aapt resource value: 0x7f02002e
    public static final int ln4_theme_btn_light_text = 0x7f02002e;

    // aapt resource value: 0x7f02002f
    public static final int ln4_theme_btn_under_bg = 0x7f02002f;

    // aapt resource value: 0x7f020030
    public static final int ln4_theme_btn_under_clicked_bg = 0x7f020030;

    // aapt resource value: 0x7f020031
    public static final int ln4_theme_btn_under_disable_bg = 0x7f020031;

    // aapt resource value: 0x7f020032
    public static final int ln4_theme_btn_under_text = 0x7f020032;

    // aapt resource value: 0x7f020033
    public static final int ln4_theme_checked = 0x7f020033;

    // aapt resource value: 0x7f020034
    public static final int ln4_theme_close = 0x7f020034;

    // aapt resource value: 0x7f020035
    public static final int ln4_theme_down = 0x7f020035;

    // aapt resource value: 0x7f020036
    public static final int ln4_theme_edt_hint = 0x7f020036;

    // aapt resource value: 0x7f020037
    public static final int ln4_theme_edt_text = 0x7f020037;

    // aapt resource value: 0x7f020038
    public static final int ln4_theme_forget_psw_back = 0x7f020038;

    // aapt resource value: 0x7f020039
    public static final int ln4_theme_forget_psw_edt_hint = 0x7f020039;

    // aapt resource value: 0x7f02003a
    public static final int ln4_theme_forget_psw_edt_text = 0x7f02003a;

    // aapt resource value: 0x7f02003b
    public static final int ln4_theme_forget_psw_input = 0x7f02003b;

    // aapt resource value: 0x7f02003c
    public static final int ln4_theme_forget_psw_line = 0x7f02003c;

    // aapt resource value: 0x7f02003d
    public static final int ln4_theme_forget_psw_psw_toggle = 0x7f02003d;

    // aapt resource value: 0x7f02003e
    public static final int ln4_theme_forget_psw_sms_bg = 0x7f02003e;

    // aapt resource value: 0x7f02003f
    public static final int ln4_theme_forget_psw_sms_text = 0x7f02003f;

    // aapt resource value: 0x7f020040
    public static final int ln4_theme_forget_psw_submit_bg = 0x7f020040;

    // aapt resource value: 0x7f020041
    public static final int ln4_theme_forget_psw_submit_text = 0x7f020041;

    // aapt resource value: 0x7f020042
    public static final int ln4_theme_forget_psw_tips = 0x7f020042;

    // aapt resource value: 0x7f020043
    public static final int ln4_theme_forget_psw_title = 0x7f020043;

    // aapt resource value: 0x7f020044
    public static final int ln4_theme_index_btn_bg = 0x7f020044;

    // aapt resource value: 0x7f020045
    public static final int ln4_theme_index_btn_primary_bg = 0x7f020045;

    // aapt resource value: 0x7f020046
    public static final int ln4_theme_index_btn_primary_text = 0x7f020046;

    // aapt resource value: 0x7f020047
    public static final int ln4_theme_index_btn_text = 0x7f020047;

    // aapt resource value: 0x7f020048
    public static final int ln4_theme_index_icon = 0x7f020048;

    // aapt resource value: 0x7f020049
    public static final int ln4_theme_index_tips = 0x7f020049;

    // aapt resource value: 0x7f02004a
    public static final int ln4_theme_index_title = 0x7f02004a;

    // aapt resource value: 0x7f02004b
    public static final int ln4_theme_input = 0x7f02004b;

    // aapt resource value: 0x7f02004c
    public static final int ln4_theme_left = 0x7f02004c;

    // aapt resource value: 0x7f02004d
    public static final int ln4_theme_line = 0x7f02004d;

    // aapt resource value: 0x7f02004e
    public static final int ln4_theme_login_back = 0x7f02004e;

    // aapt resource value: 0x7f02004f
    public static final int ln4_theme_login_dropdown_toggle = 0x7f02004f;

    // aapt resource value: 0x7f020050
    public static final int ln4_theme_login_edt_hint = 0x7f020050;

    // aapt resource value: 0x7f020051
    public static final int ln4_theme_login_edt_text = 0x7f020051;

    // aapt resource value: 0x7f020052
    public static final int ln4_theme_login_input = 0x7f020052;

    // aapt resource value: 0x7f020053
    public static final int ln4_theme_login_line = 0x7f020053;

    // aapt resource value: 0x7f020054
    public static final int ln4_theme_login_options_left = 0x7f020054;

    // aapt resource value: 0x7f020055
    public static final int ln4_theme_login_options_right = 0x7f020055;

    // aapt resource value: 0x7f020056
    public static final int ln4_theme_login_psw_toggle = 0x7f020056;

    // aapt resource value: 0x7f020057
    public static final int ln4_theme_login_record_bg = 0x7f020057;

    // aapt resource value: 0x7f020058
    public static final int ln4_theme_login_record_line = 0x7f020058;

    // aapt resource value: 0x7f020059
    public static final int ln4_theme_login_record_remove = 0x7f020059;

    // aapt resource value: 0x7f02005a
    public static final int ln4_theme_login_record_text = 0x7f02005a;

    // aapt resource value: 0x7f02005b
    public static final int ln4_theme_login_submit_bg = 0x7f02005b;

    // aapt resource value: 0x7f02005c
    public static final int ln4_theme_login_submit_text = 0x7f02005c;

    // aapt resource value: 0x7f02005d
    public static final int ln4_theme_login_title = 0x7f02005d;

    // aapt resource value: 0x7f02005e
    public static final int ln4_theme_mobile_regist_back = 0x7f02005e;

    // aapt resource value: 0x7f02005f
    public static final int ln4_theme_mobile_regist_check_text = 0x7f02005f;

    // aapt resource value: 0x7f020060
    public static final int ln4_theme_mobile_regist_check_toggle = 0x7f020060;

    // aapt resource value: 0x7f020061
    public static final int ln4_theme_mobile_regist_edt_hint = 0x7f020061;

    // aapt resource value: 0x7f020062
    public static final int ln4_theme_mobile_regist_edt_text = 0x7f020062;

    // aapt resource value: 0x7f020063
    public static final int ln4_theme_mobile_regist_input = 0x7f020063;

    // aapt resource value: 0x7f020064
    public static final int ln4_theme_mobile_regist_line = 0x7f020064;

    // aapt resource value: 0x7f020065
    public static final int ln4_theme_mobile_regist_link_text = 0x7f020065;

    // aapt resource value: 0x7f020066
    public static final int ln4_theme_mobile_regist_options_left = 0x7f020066;

    // aapt resource value: 0x7f020067
    public static final int ln4_theme_mobile_regist_options_right = 0x7f020067;

    // aapt resource value: 0x7f020068
    public static final int ln4_theme_mobile_regist_psw_toggle = 0x7f020068;

    // aapt resource value: 0x7f020069
    public static final int ln4_theme_mobile_regist_sms_bg = 0x7f020069;

    // aapt resource value: 0x7f02006a
    public static final int ln4_theme_mobile_regist_sms_text = 0x7f02006a;

    // aapt resource value: 0x7f02006b
    public static final int ln4_theme_mobile_regist_submit_bg = 0x7f02006b;

    // aapt resource value: 0x7f02006c
    public static final int ln4_theme_mobile_regist_submit_text = 0x7f02006c;

    // aapt resource value: 0x7f02006d
    public static final int ln4_theme_mobile_regist_title = 0x7f02006d;

    // aapt resource value: 0x7f02006e
    public static final int ln4_theme_notice = 0x7f02006e;

    // aapt resource value: 0x7f02006f
    public static final int ln4_theme_psw = 0x7f02006f;

    // aapt resource value: 0x7f020070
    public static final int ln4_theme_psw_under = 0x7f020070;

    // aapt resource value: 0x7f020071
    public static final int ln4_theme_py_account = 0x7f020071;

    // aapt resource value: 0x7f020072
    public static final int ln4_theme_py_amount = 0x7f020072;

    // aapt resource value: 0x7f020073
    public static final int ln4_theme_py_close = 0x7f020073;

    // aapt resource value: 0x7f020074
    public static final int ln4_theme_py_goodname = 0x7f020074;

    // aapt resource value: 0x7f020075
    public static final int ln4_theme_py_left = 0x7f020075;

    // aapt resource value: 0x7f020076
    public static final int ln4_theme_py_line = 0x7f020076;

    // aapt resource value: 0x7f020077
    public static final int ln4_theme_py_right = 0x7f020077;

    // aapt resource value: 0x7f020078
    public static final int ln4_theme_py_selector_text = 0x7f020078;

    // aapt resource value: 0x7f020079
    public static final int ln4_theme_py_tips = 0x7f020079;

    // aapt resource value: 0x7f02007a
    public static final int ln4_theme_py_title = 0x7f02007a;

    // aapt resource value: 0x7f02007b
    public static final int ln4_theme_right = 0x7f02007b;

    // aapt resource value: 0x7f02007c
    public static final int ln4_theme_text_light = 0x7f02007c;

    // aapt resource value: 0x7f02007d
    public static final int ln4_theme_text_under = 0x7f02007d;

    // aapt resource value: 0x7f02007e
    public static final int ln4_theme_unchecked = 0x7f02007e;

    // aapt resource value: 0x7f02007f
    public static final int ln4_theme_up = 0x7f02007f;

    // aapt resource value: 0x7f020080
    public static final int ln4_theme_webview_back = 0x7f020080;

    // aapt resource value: 0x7f020081
    public static final int ln4_theme_webview_bg = 0x7f020081;

    // aapt resource value: 0x7f020082
    public static final int ln4_theme_webview_close = 0x7f020082;

    // aapt resource value: 0x7f020083
    public static final int ln4_theme_webview_title = 0x7f020083;

    /**
     * The private constructor stops instances, since the class is only a namespace for static
     * constants and holds no per-instance state. Because the class is also final, it cannot be
     * subclassed, so each entry is used only as R$attr.name. An attribute ID names the attribute,
     * not a value. The color, drawable or size it yields depends on the theme it is resolved
     * against, so the same constant can give different results under different themes.
     */
    private R$attr() {}
}
