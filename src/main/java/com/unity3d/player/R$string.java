/*
 * Maps string resource names to the integer IDs that Android resource lookups such as
 * Resources.getString(int) take. The names cover the app name, an exo_download group and the ln4,
 * ln_, lnfusion and lnsdk groups. Every value follows the standard 0xPPTTEEEE layout: 0x7f is the
 * app package byte, 0x0a is the type byte shared by all strings here, and the low 16 bits are the
 * entry index. The class holds only constants, keeps no state and needs no call order, so callers
 * read the fields directly.
 */
package com.unity3d.player;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * serves only as a namespace for the constants below. Each field is a compile-time constant, so
 * the Java compiler copies its value into every class that reads it; changing a number here
 * without recompiling those classes leaves them holding the old ID.
 */
public final class R$string {
	/**
	 * This is entry index 0x0001 of the string type. Throughout this file the indices rise with
	 * the ASCII order of the names, which is why app_name comes first and the ln names follow.
	 */
	public static final int app_name = 0x7f0a0001;

	/**
	 * The exo_download entries run contiguously from 0x7f0a0002 to 0x7f0a000a, nine IDs for nine
	 * names. Each value must stay unique, because two fields sharing a value would make both names
	 * resolve to the same entry.
	 */
	public static final int exo_download_completed = 0x7f0a0002;
	public static final int exo_download_description = 0x7f0a0003;
	public static final int exo_download_downloading = 0x7f0a0004;
	public static final int exo_download_failed = 0x7f0a0005;
	public static final int exo_download_notification_channel_name = 0x7f0a0006;
	public static final int exo_download_paused = 0x7f0a0007;
	public static final int exo_download_paused_for_network = 0x7f0a0008;
	public static final int exo_download_paused_for_wifi = 0x7f0a0009;
	public static final int exo_download_removing = 0x7f0a000a;
	/**
	 * No field uses index 0x000b: exo_download_removing sits at 0x7f0a000a and this field at
	 * 0x7f0a000c. Indices therefore need not be contiguous, so code must look strings up by field
	 * name and never compute an ID by adding an offset to another.
	 */
	public static final int ln4_account_regist_account_hint = 0x7f0a000c;
	public static final int ln4_account_regist_guest = 0x7f0a000d;
	public static final int ln4_account_regist_mobile_regist = 0x7f0a000e;
	/**
	 * Both protocal and protocol appear in these names and are used as they stand. Since 'a' sorts
	 * before 'o', the three protocal fields take 0x000f to 0x0011 and the two protocol fields
	 * follow at 0x0012 and 0x0013.
	 */
	public static final int ln4_account_regist_protocal = 0x7f0a000f;
	public static final int ln4_account_regist_protocal_brief = 0x7f0a0010;
	public static final int ln4_account_regist_protocal_notice = 0x7f0a0011;
	public static final int ln4_account_regist_protocol_check = 0x7f0a0012;
	public static final int ln4_account_regist_protocol_fail = 0x7f0a0013;
	public static final int ln4_account_regist_psw_hint = 0x7f0a0014;
	public static final int ln4_account_regist_submit = 0x7f0a0015;
	public static final int ln4_account_regist_title = 0x7f0a0016;
	public static final int ln4_auto_login_account = 0x7f0a0017;
	/**
	 * The left_bracket and right_bracket entries sit at 0x0018 and 0x001b, apart from each other
	 * in the sorted order, so each needs its own lookup. The same pair appears again for
	 * bind_notice at 0x0021 and 0x0023.
	 */
	public static final int ln4_auto_login_left_bracket = 0x7f0a0018;
	public static final int ln4_auto_login_logining = 0x7f0a0019;
	public static final int ln4_auto_login_message = 0x7f0a001a;
	public static final int ln4_auto_login_right_bracket = 0x7f0a001b;
	public static final int ln4_auto_login_switch = 0x7f0a001c;
	public static final int ln4_auto_login_timer = 0x7f0a001d;
	/**
	 * The ln4_bind block spans 0x7f0a001e to 0x7f0a002c. The bind_notice names sort between
	 * bind_code_hint and bind_phone_hint because 'n' falls between 'c' and 'p'.
	 */
	public static final int ln4_bind_code_hint = 0x7f0a001e;
	public static final int ln4_bind_notice_account = 0x7f0a001f;
	public static final int ln4_bind_notice_alert = 0x7f0a0020;
	public static final int ln4_bind_notice_left_bracket = 0x7f0a0021;
	public static final int ln4_bind_notice_password = 0x7f0a0022;
	public static final int ln4_bind_notice_right_bracket = 0x7f0a0023;
	public static final int ln4_bind_notice_screen_done = 0x7f0a0024;
	public static final int ln4_bind_notice_skip = 0x7f0a0025;
	public static final int ln4_bind_notice_submit = 0x7f0a0026;
	public static final int ln4_bind_notice_timer = 0x7f0a0027;
	public static final int ln4_bind_phone_hint = 0x7f0a0028;
	public static final int ln4_bind_sms = 0x7f0a0029;
	public static final int ln4_bind_submit = 0x7f0a002a;
	public static final int ln4_bind_success = 0x7f0a002b;
	public static final int ln4_bind_title = 0x7f0a002c;
	public static final int ln4_bulletin = 0x7f0a002d;
	public static final int ln4_cert_hint = 0x7f0a002e;
	public static final int ln4_cert_id_no = 0x7f0a002f;
	public static final int ln4_cert_mobile_no = 0x7f0a0030;
	public static final int ln4_cert_no = 0x7f0a0031;
	public static final int ln4_cert_realname = 0x7f0a0032;
	public static final int ln4_cert_submit = 0x7f0a0033;
	public static final int ln4_cert_tips = 0x7f0a0034;
	public static final int ln4_cert_title = 0x7f0a0035;
	public static final int ln4_cert_type_idcard = 0x7f0a0036;
	public static final int ln4_cert_type_passport = 0x7f0a0037;
	public static final int ln4_cert_warning_login = 0x7f0a0038;
	public static final int ln4_cert_warning_py = 0x7f0a0039;
	public static final int ln4_cert_yes = 0x7f0a003a;
	public static final int ln4_float_title = 0x7f0a003b;
	/**
	 * The forget_password, index and py groups each carry their own copied, phone_title, qq_title
	 * and weixin_title IDs. For example, the three copied fields are 0x7f0a003e, 0x7f0a0048 and
	 * 0x7f0a006f, so each group's text is fetched by its own ID.
	 */
	public static final int ln4_forget_password_account_hint = 0x7f0a003c;
	public static final int ln4_forget_password_code_hint = 0x7f0a003d;
	public static final int ln4_forget_password_copied = 0x7f0a003e;
	public static final int ln4_forget_password_phone_title = 0x7f0a003f;
	public static final int ln4_forget_password_psw_hint = 0x7f0a0040;
	public static final int ln4_forget_password_qq_title = 0x7f0a0041;
	public static final int ln4_forget_password_send_code = 0x7f0a0042;
	public static final int ln4_forget_password_submit = 0x7f0a0043;
	public static final int ln4_forget_password_tips = 0x7f0a0044;
	public static final int ln4_forget_password_title = 0x7f0a0045;
	public static final int ln4_forget_password_weixin_title = 0x7f0a0046;
	public static final int ln4_index_cancel = 0x7f0a0047;
	public static final int ln4_index_copied = 0x7f0a0048;
	public static final int ln4_index_guest = 0x7f0a0049;
	public static final int ln4_index_login = 0x7f0a004a;
	public static final int ln4_index_phone_title = 0x7f0a004b;
	public static final int ln4_index_qq_title = 0x7f0a004c;
	public static final int ln4_index_quit_notice = 0x7f0a004d;
	public static final int ln4_index_regist = 0x7f0a004e;
	public static final int ln4_index_title = 0x7f0a004f;
	public static final int ln4_index_weixin_title = 0x7f0a0050;
	/**
	 * ln4_init_not_init at 0x7f0a0051 and lnfusion_not_init at 0x7f0a009b are distinct IDs despite
	 * the similar names, and passing one where the other is meant returns a different entry.
	 */
	public static final int ln4_init_not_init = 0x7f0a0051;
	public static final int ln4_init_null = 0x7f0a0052;
	public static final int ln4_login_account_hint = 0x7f0a0053;
	public static final int ln4_login_disable_message = 0x7f0a0054;
	public static final int ln4_login_disable_title = 0x7f0a0055;
	public static final int ln4_login_forget_psw = 0x7f0a0056;
	public static final int ln4_login_guest = 0x7f0a0057;
	public static final int ln4_login_init_fail = 0x7f0a0058;
	public static final int ln4_login_psw_hint = 0x7f0a0059;
	public static final int ln4_login_submit = 0x7f0a005a;
	public static final int ln4_login_title = 0x7f0a005b;
	/**
	 * The mobile_regist block (0x7f0a005c to 0x7f0a0068) repeats the protocal/protocol naming of
	 * account_regist in the same order: protocal at 0x0061 to 0x0063 and protocol at 0x0064 and
	 * 0x0065.
	 */
	public static final int ln4_mobile_regist_account_hint = 0x7f0a005c;
	public static final int ln4_mobile_regist_account_regist = 0x7f0a005d;
	public static final int ln4_mobile_regist_code_hint = 0x7f0a005e;
	public static final int ln4_mobile_regist_guest = 0x7f0a005f;
	public static final int ln4_mobile_regist_password_hint = 0x7f0a0060;
	public static final int ln4_mobile_regist_protocal = 0x7f0a0061;
	public static final int ln4_mobile_regist_protocal_brief = 0x7f0a0062;
	public static final int ln4_mobile_regist_protocal_notice = 0x7f0a0063;
	public static final int ln4_mobile_regist_protocol_check = 0x7f0a0064;
	public static final int ln4_mobile_regist_protocol_fail = 0x7f0a0065;
	public static final int ln4_mobile_regist_sms = 0x7f0a0066;
	public static final int ln4_mobile_regist_submit = 0x7f0a0067;
	public static final int ln4_mobile_regist_title = 0x7f0a0068;
	/**
	 * The ln4_py entries fill 0x7f0a0069 to 0x7f0a007a. Within them, ln4_py_py_tips (0x0074) sorts
	 * before ln4_py_qq_title (0x0075), which sorts before ln4_py_tips (0x0076), because the
	 * comparison is decided by the first letter after ln4_py_.
	 */
	public static final int ln4_py_amount_invalid = 0x7f0a0069;
	public static final int ln4_py_amount_negative = 0x7f0a006a;
	public static final int ln4_py_ap_not_support = 0x7f0a006b;
	public static final int ln4_py_bulletin = 0x7f0a006c;
	public static final int ln4_py_call_fail = 0x7f0a006d;
	public static final int ln4_py_cancel = 0x7f0a006e;
	public static final int ln4_py_copied = 0x7f0a006f;
	public static final int ln4_py_disable_message = 0x7f0a0070;
	public static final int ln4_py_disable_title = 0x7f0a0071;
	public static final int ln4_py_fail = 0x7f0a0072;
	public static final int ln4_py_phone_title = 0x7f0a0073;
	public static final int ln4_py_py_tips = 0x7f0a0074;
	public static final int ln4_py_qq_title = 0x7f0a0075;
	public static final int ln4_py_tips = 0x7f0a0076;
	public static final int ln4_py_title = 0x7f0a0077;
	public static final int ln4_py_up_not_support = 0x7f0a0078;
	public static final int ln4_py_weixin_title = 0x7f0a0079;
	public static final int ln4_py_wx_not_install = 0x7f0a007a;
	public static final int ln4_user_account_format = 0x7f0a007b;
	public static final int ln4_user_account_overlong = 0x7f0a007c;
	public static final int ln4_user_authcode_invalid = 0x7f0a007d;
	public static final int ln4_user_ban_login = 0x7f0a007e;
	public static final int ln4_user_ban_login2 = 0x7f0a007f;
	public static final int ln4_user_cert_fail = 0x7f0a0080;
	public static final int ln4_user_check_ok = 0x7f0a0081;
	public static final int ln4_user_email_invalid = 0x7f0a0082;
	public static final int ln4_user_email_null = 0x7f0a0083;
	public static final int ln4_user_mobile_invalid = 0x7f0a0084;
	public static final int ln4_user_mobile_null = 0x7f0a0085;
	public static final int ln4_user_psw_format = 0x7f0a0086;
	public static final int ln4_user_psw_invalid = 0x7f0a0087;
	public static final int ln4_version = 0x7f0a0088;
	/**
	 * ln_notice_protocol sits between the ln4 and lnfusion groups because the character after ln
	 * orders as '4' < '_' < 'f' in ASCII.
	 */
	public static final int ln_notice_protocol = 0x7f0a0089;
	public static final int lnfusion_auto_login_fail = 0x7f0a008a;
	public static final int lnfusion_default_appname = 0x7f0a008b;
	public static final int lnfusion_force_update = 0x7f0a008c;
	public static final int lnfusion_fusionnotice_ok = 0x7f0a008d;
	public static final int lnfusion_fusionnotice_protocol = 0x7f0a008e;
	public static final int lnfusion_fusionnotice_screen_done = 0x7f0a008f;
	public static final int lnfusion_fusionnotice_screenshot = 0x7f0a0090;
	public static final int lnfusion_global_notice = 0x7f0a0091;
	public static final int lnfusion_init_no_ad = 0x7f0a0092;
	public static final int lnfusion_init_no_ad_tips = 0x7f0a0093;
	public static final int lnfusion_init_no_adversion = 0x7f0a0094;
	public static final int lnfusion_init_no_adversion_tips = 0x7f0a0095;
	/**
	 * From 0x7f0a0092 to 0x7f0a0099, each lnfusion_init_no_* name is immediately followed by its
	 * _tips partner, so in this run a message ID and its tips ID always differ by exactly one.
	 */
	public static final int lnfusion_init_no_appid = 0x7f0a0096;
	public static final int lnfusion_init_no_appid_tips = 0x7f0a0097;
	public static final int lnfusion_init_no_appsecret = 0x7f0a0098;
	public static final int lnfusion_init_no_appsecret_tips = 0x7f0a0099;
	public static final int lnfusion_no_payment = 0x7f0a009a;
	public static final int lnfusion_not_init = 0x7f0a009b;
	public static final int lnfusion_order_fail = 0x7f0a009c;
	public static final int lnfusion_pay_request_fail = 0x7f0a009d;
	public static final int lnfusion_platform_init_fail = 0x7f0a009e;
	public static final int lnfusion_platform_login_fail = 0x7f0a009f;
	public static final int lnfusion_platform_pay_fail = 0x7f0a00a0;
	public static final int lnfusion_update_cancel = 0x7f0a00a1;
	public static final int lnfusion_update_check_fail = 0x7f0a00a2;
	/**
	 * downloadBrowser (0x7f0a00a3) precedes downloadfull (0x7f0a00a4) because uppercase 'B' sorts
	 * before lowercase 'f'. Both names keep their mixed case as declared.
	 */
	public static final int lnfusion_update_downloadBrowser = 0x7f0a00a3;
	public static final int lnfusion_update_downloadfull = 0x7f0a00a4;
	public static final int lnfusion_update_exit = 0x7f0a00a5;
	public static final int lnfusion_update_install = 0x7f0a00a6;
	public static final int lnfusion_update_install_fail = 0x7f0a00a7;
	public static final int lnfusion_update_md5_fail = 0x7f0a00a8;
	public static final int lnfusion_update_network_fail = 0x7f0a00a9;
	public static final int lnfusion_update_ok = 0x7f0a00aa;
	public static final int lnfusion_update_patch_fail = 0x7f0a00ab;
	public static final int lnfusion_update_patching = 0x7f0a00ac;
	public static final int lnfusion_update_pause = 0x7f0a00ad;
	public static final int lnfusion_update_restart = 0x7f0a00ae;
	public static final int lnfusion_update_retry = 0x7f0a00af;
	public static final int lnfusion_update_submit = 0x7f0a00b0;
	public static final int lnfusion_update_title = 0x7f0a00b1;
	public static final int lnfusion_update_updating = 0x7f0a00b2;
	public static final int lnfusion_update_verify_fail = 0x7f0a00b3;
	public static final int lnfusion_version = 0x7f0a00b4;
	public static final int lnsdk_http_cancel = 0x7f0a00b5;
	public static final int lnsdk_http_connect_error = 0x7f0a00b6;
	public static final int lnsdk_http_download_error = 0x7f0a00b7;
	public static final int lnsdk_http_error = 0x7f0a00b8;
	public static final int lnsdk_http_json_error = 0x7f0a00b9;
	public static final int lnsdk_http_parse_error = 0x7f0a00ba;
	public static final int lnsdk_http_server_error = 0x7f0a00bb;
	public static final int lnsdk_http_status_error = 0x7f0a00bc;
	public static final int lnsdk_http_tips_cancel = 0x7f0a00bd;
	public static final int lnsdk_http_tips_message = 0x7f0a00be;
	public static final int lnsdk_http_tips_retry = 0x7f0a00bf;
	public static final int lnsdk_http_tips_title = 0x7f0a00c0;
	public static final int lnsdk_http_unknow_error = 0x7f0a00c1;
	public static final int lnsdk_loading = 0x7f0a00c2;
	/**
	 * The last string index is 0x00c5, carried by lnsdk_mcrypt_null_error, and the three mcrypt
	 * entries form the final contiguous run of this type.
	 */
	public static final int lnsdk_mcrypt_decrypt_error = 0x7f0a00c3;
	public static final int lnsdk_mcrypt_encrypt_error = 0x7f0a00c4;
	public static final int lnsdk_mcrypt_null_error = 0x7f0a00c5;

	/**
	 * The constructor is private and empty, so no instance is ever created and every member is
	 * reached statically.
	 */
	private R$string() {}

}
