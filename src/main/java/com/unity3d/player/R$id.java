/*
 * Declares fixed int identifiers as static final constants, so other code can refer to each number
 * by name. The values run without gaps from 2131099648 to 2131099839 and rise by one per constant
 * in declaration order, so no two of the 192 constants share a value. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it when that class is compiled. A
 * changed number here therefore reaches a caller only after the caller is recompiled too.
 */
package com.unity3d.player;

/**
 * Final, with only a private constructor, so the class works purely as a namespace for the
 * constants below and cannot be subclassed.
 */
public final class R$id {
    /**
     * Start of the run. Every later id equals this value plus its position after it, e.g.
     * btn_per_setting is 2131099648 + 1 = 2131099649.
     */
    public static final int btn_per_quit = 2131099648;
    public static final int btn_per_setting = 2131099649;

    /** ln4-账号注册-账号框
     */
    public static final int ln4_account_regist_accout_edt = 2131099650;
    /**
     * The constants sharing the ln4_account_regist_ prefix sit together and take the fourteen
     * consecutive values 2131099650 through 2131099663, in the order declared.
     */
    public static final int ln4_account_regist_back_ibtn = 2131099651;

    /** ln4-账号注册-核心框
     */
    public static final int ln4_account_regist_core_layout = 2131099652;
    public static final int ln4_account_regist_guest_txt = 2131099653;
    public static final int ln4_account_regist_mobile_regist_txt = 2131099654;

    /** ln4-账号注册-选择框
     */
    public static final int ln4_account_regist_option_layout = 2131099655;

    /** ln4-账号注册-协议选择框
     */
    public static final int ln4_account_regist_protocal_chk = 2131099656;

    /** ln4-账号注册-用户协议内容显示
     */
    public static final int ln4_account_regist_protocal_txt = 2131099657;

    /** ln4-账号注册-显示密码按钮
     */
    public static final int ln4_account_regist_psw_chk = 2131099658;

    /** ln4-账号注册-密码编辑框
     */
    public static final int ln4_account_regist_psw_edt = 2131099659;
    /**
     * At 2131099660 this falls between psw_edt at 2131099659 and submit_btn at 2131099661, keeping
     * the step of one even where a constant has no doc comment.
     */
    public static final int ln4_account_regist_psw_layout = 2131099660;

    /** ln4-账号注册-提交按钮
     */
    public static final int ln4_account_regist_submit_btn = 2131099661;

    /** ln4-账号注册-标题栏
     */
    public static final int ln4_account_regist_title_layout = 2131099662;

    /** ln4-账号注册-标题文字
     */
    public static final int ln4_account_regist_title_txt = 2131099663;

    /** ln4自动登录-账号文字框
     */
    public static final int ln4_auto_login_account_txt = 2131099664;
    /**
     * The ln4_auto_login_ constants span 2131099664 to 2131099672, nine values, and this is the
     * second of them.
     */
    public static final int ln4_auto_login_left_bracket_txt = 2131099665;
    public static final int ln4_auto_login_loading = 2131099666;
    public static final int ln4_auto_login_logining_txt = 2131099667;
    public static final int ln4_auto_login_message_txt = 2131099668;
    public static final int ln4_auto_login_right_bracket_txt = 2131099669;
    public static final int ln4_auto_login_submit_layout = 2131099670;

    /** ln4自动登录-切换账号按钮
     */
    public static final int ln4_auto_login_switch_txt = 2131099671;
    public static final int ln4_auto_login_timer_txt = 2131099672;
    /**
     * The ln4_bind_ constants hold 2131099673 through 2131099694, 22 values. The ln4_bind_notice_
     * ones run 2131099678 to 2131099690 among them, between core_layout and phone_edt.
     */
    public static final int ln4_bind_close_ibtn = 2131099673;
    public static final int ln4_bind_code_btn = 2131099674;
    public static final int ln4_bind_code_edt = 2131099675;
    public static final int ln4_bind_code_layout = 2131099676;
    public static final int ln4_bind_core_layout = 2131099677;
    public static final int ln4_bind_notice_account_layout = 2131099678;
    public static final int ln4_bind_notice_account_txt = 2131099679;
    public static final int ln4_bind_notice_alert_img = 2131099680;

    /**
     * 绑定手机提示文字
     */
    public static final int ln4_bind_notice_alert_txt = 2131099681;
    public static final int ln4_bind_notice_btn_layout = 2131099682;
    public static final int ln4_bind_notice_left_bracket_txt = 2131099683;
    public static final int ln4_bind_notice_password_txt = 2131099684;
    public static final int ln4_bind_notice_psw_layout = 2131099685;
    public static final int ln4_bind_notice_right_bracket_txt = 2131099686;
    public static final int ln4_bind_notice_skip_btn = 2131099687;
    /**
     * At 2131099688 this sits between skip_btn at 2131099687 and skip_txt at 2131099689.
     */
    public static final int ln4_bind_notice_skip_timer_txt = 2131099688;
    public static final int ln4_bind_notice_skip_txt = 2131099689;
    public static final int ln4_bind_notice_submit_btn = 2131099690;
    public static final int ln4_bind_phone_edt = 2131099691;
    public static final int ln4_bind_submit_btn = 2131099692;
    public static final int ln4_bind_title_layout = 2131099693;
    public static final int ln4_bind_title_txt = 2131099694;

    /** 忘记密码-账户编辑框
     */
    public static final int ln4_forget_password_accout_edt = 2131099695;

    /** 忘记密码-返回按钮
     */
    public static final int ln4_forget_password_back_ibtn = 2131099696;

    /** 忘记密码-验证码倒计时
     */
    public static final int ln4_forget_password_code_btn = 2131099697;

    /** 忘记密码-验证码编辑框
     */
    public static final int ln4_forget_password_code_edt = 2131099698;

    /** 忘记密码-验证码框
     */
    public static final int ln4_forget_password_code_layout = 2131099699;

    /** 忘记密码-联系框
     */
    public static final int ln4_forget_password_contact_layout = 2131099700;

    /** 忘记密码-核心框
     */
    public static final int ln4_forget_password_core_layout = 2131099701;
    /**
     * The ln4_forget_password_ constants run from 2131099695 to 2131099712, 18 values, and this
     * one follows core_layout at 2131099701.
     */
    public static final int ln4_forget_password_message_layout = 2131099702;

    /** 忘记密码-电话文字
     */
    public static final int ln4_forget_password_phone_txt = 2131099703;

    /** 忘记密码-显示密码按钮
     */
    public static final int ln4_forget_password_psw_chk = 2131099704;

    /** 忘记密码-密码编辑框
     */
    public static final int ln4_forget_password_psw_edt = 2131099705;

    /** 忘记密码-密码框
     */
    public static final int ln4_forget_password_psw_layout = 2131099706;
    /**
     * This name ends in qq_txt like ln4_index_qq_txt and ln4_py_qq_txt, yet the three hold
     * different values (2131099707, 2131099718, 2131099771), because ids are unique across the
     * whole class, not per prefix.
     */
    public static final int ln4_forget_password_qq_txt = 2131099707;

    /** 忘记密码-提交按钮
     */
    public static final int ln4_forget_password_submit_btn = 2131099708;
    public static final int ln4_forget_password_tips_txt = 2131099709;

    /** 忘记密码-标题框
     */
    public static final int ln4_forget_password_title_layout = 2131099710;

    /** 忘记密码-标题文字
     */
    public static final int ln4_forget_password_title_txt = 2131099711;
    /**
     * Last of the forget_password run at 2131099712. The ln4_index_ group starts right after it at
     * 2131099713.
     */
    public static final int ln4_forget_password_weixin_txt = 2131099712;

    /** ln4入口-账户按钮
     */
    public static final int ln4_index_account_btn = 2131099713;

    /* ln4入口-联系框 */
    public static final int ln4_index_contact_layout = 2131099714;

    /** ln4入口-游客按钮
     */
    public static final int ln4_index_guest_btn = 2131099715;
    /**
     * The ln4_index_ constants take 2131099713 through 2131099722, ten values.
     */
    public static final int ln4_index_logo_img = 2131099716;

    /** ln4入口-电话
     */
    public static final int ln4_index_phone_txt = 2131099717;
    public static final int ln4_index_qq_txt = 2131099718;

    /** ln4入口-快速注册
     */
    public static final int ln4_index_quick_reg_btn = 2131099719;
    public static final int ln4_index_title_layout = 2131099720;
    public static final int ln4_index_title_txt = 2131099721;
    public static final int ln4_index_weixin_txt = 2131099722;
    /**
     * The ln4_login_ constants run 2131099723 to 2131099740, 18 values. The four ln4_login_record_
     * ones among them occupy 2131099734 to 2131099737.
     */
    public static final int ln4_login_account_chk = 2131099723;
    public static final int ln4_login_account_layout = 2131099724;
    public static final int ln4_login_accout_edt = 2131099725;

    /** ln4-账号登录-返回按钮
     */
    public static final int ln4_login_back_ibtn = 2131099726;

    /** ln4-账号登录-核心框
     */
    public static final int ln4_login_core_layout = 2131099727;
    public static final int ln4_login_forget_psw_txt = 2131099728;
    public static final int ln4_login_guest_txt = 2131099729;
    public static final int ln4_login_option_layout = 2131099730;

    /** ln4-账号登录-显示密码按钮
     */
    public static final int ln4_login_psw_chk = 2131099731;
    public static final int ln4_login_psw_edt = 2131099732;
    public static final int ln4_login_psw_layout = 2131099733;

    /** 账号登录-登录记录
     */
    public static final int ln4_login_record_layout = 2131099734;
    /**
     * ln_login_record_row_layout shares the login_record wording but sits at 2131099803, not in
     * this group, because its ln_ prefix places it later in declaration order.
     */
    public static final int ln4_login_record_list = 2131099735;

    /** 账号登录-登录记录-删除按钮
     */
    public static final int ln4_login_record_remove_ibtn = 2131099736;
    public static final int ln4_login_record_txt = 2131099737;

    /** ln4-账号登录-立即登录按钮
     */
    public static final int ln4_login_submit_btn = 2131099738;

    /** ln4-账号登录-标题栏
     */
    public static final int ln4_login_title_layout = 2131099739;

    /** ln4-账号登录-标题文字
     */
    public static final int ln4_login_title_txt = 2131099740;
    /**
     * The ln4_mobile_regist_ constants run 2131099741 through 2131099757, 17 values.
     */
    public static final int ln4_mobile_regist_account_regist_txt = 2131099741;

    /** ln4-手机注册-手机号编辑框
     */
    public static final int ln4_mobile_regist_accout_edt = 2131099742;

    /** ln4-手机注册-返回按钮
     */
    public static final int ln4_mobile_regist_back_ibtn = 2131099743;
    /**
     * Besides names that mirror the ln4_account_regist_ group, this group adds code_btn, code_edt
     * and code_layout at 2131099744 to 2131099746.
     */
    public static final int ln4_mobile_regist_code_btn = 2131099744;
    public static final int ln4_mobile_regist_code_edt = 2131099745;

    /** ln4-手机注册-验证码框
     */
    public static final int ln4_mobile_regist_code_layout = 2131099746;

    /** ln4-手机注册-核心框
     */
    public static final int ln4_mobile_regist_core_layout = 2131099747;
    public static final int ln4_mobile_regist_guest_txt = 2131099748;

    /** ln4-手机注册-选项框
     */
    public static final int ln4_mobile_regist_option_layout = 2131099749;

    /** ln4-手机注册-协议选择框
     */
    public static final int ln4_mobile_regist_protocal_chk = 2131099750;

    /** ln4-手机注册-协议文字
     */
    public static final int ln4_mobile_regist_protocal_txt = 2131099751;

    /** ln4-手机注册-密码显示按钮
     */
    public static final int ln4_mobile_regist_psw_chk = 2131099752;

    /** ln4-手机注册-密码编辑框
     */
    public static final int ln4_mobile_regist_psw_edt = 2131099753;
    public static final int ln4_mobile_regist_psw_layout = 2131099754;

    /** ln4-手机注册-提交按钮
     */
    public static final int ln4_mobile_regist_submit_btn = 2131099755;

    /** ln4-手机注册-标题框
     */
    public static final int ln4_mobile_regist_title_layout = 2131099756;

    /** ln4-手机注册-标题文字
     */
    public static final int ln4_mobile_regist_title_txt = 2131099757;

    /** 用户协议-同意
     */
    public static final int ln4_protocal_agree = 2131099758;

    /** 用户协议-取消
     */
    public static final int ln4_protocal_cancel = 2131099759;
    /**
     * The ln4_py_ constants take 2131099760 through 2131099781, 22 values.
     */
    public static final int ln4_py_bg_layout = 2131099760;

    /** ln4 个户中心-关闭按钮
     */
    public static final int ln4_py_close_btn = 2131099761;
    public static final int ln4_py_contact_txt = 2131099762;

    /** ln4 个户中心-核心框
     */
    public static final int ln4_py_core_layout = 2131099763;

    /** ln4 个户中心-账号栏
     */
    public static final int ln4_py_info_account_txt = 2131099764;
    /**
     * At 2131099765 this falls between account_txt at 2131099764 and goodname_txt at 2131099766.
     */
    public static final int ln4_py_info_amount_txt = 2131099765;

    /** ln4 个户中心-商品名称栏
     */
    public static final int ln4_py_info_goodname_txt = 2131099766;
    public static final int ln4_py_info_layout = 2131099767;

    /** ln4 个户中心--left button
     */
    public static final int ln4_py_left_btn = 2131099768;
    public static final int ln4_py_message_layout = 2131099769;
    public static final int ln4_py_phone_txt = 2131099770;
    public static final int ln4_py_qq_txt = 2131099771;

    /** ln4 个户中心--right button
     */
    public static final int ln4_py_right_btn = 2131099772;

    /** ln4 个户中心-滚动
     */
    public static final int ln4_py_scroll = 2131099773;
    /**
     * At 2131099774 this directly follows ln4_py_scroll at 2131099773. The two names are separate
     * ids with separate values.
     */
    public static final int ln4_py_scroll_layout = 2131099774;

    /** ln4 个户中心-左图标
     */
    public static final int ln4_py_selector_img = 2131099775;

    /** ln4 个户中心-下级栏目框
     */
    public static final int ln4_py_selector_layout = 2131099776;
    public static final int ln4_py_selector_txt = 2131099777;
    public static final int ln4_py_tips_txt = 2131099778;

    /** ln4 个户中心-标题框
     */
    public static final int ln4_py_title_layout = 2131099779;

    /** ln4 个户中心-标题文字
     */
    public static final int ln4_py_title_txt = 2131099780;
    public static final int ln4_py_weixin_txt = 2131099781;
    /**
     * The ln4_webview_ constants hold six values, 2131099782 to 2131099787.
     */
    public static final int ln4_webview_back_ibtn = 2131099782;
    public static final int ln4_webview_close_ibtn = 2131099783;
    public static final int ln4_webview_progress = 2131099784;
    public static final int ln4_webview_title_layout = 2131099785;
    public static final int ln4_webview_title_txt = 2131099786;
    public static final int ln4_webview_webview = 2131099787;
    /**
     * The ln_bulletin_ constants take four values, 2131099788 to 2131099791. The ln_ names come
     * after all ln4_ names in declaration order.
     */
    public static final int ln_bulletin_content_txt = 2131099788;
    public static final int ln_bulletin_content_web = 2131099789;
    public static final int ln_bulletin_ibtn_close = 2131099790;
    public static final int ln_bulletin_title_txt = 2131099791;

    /**
     * 补丁更新
     */
    public static final int ln_fusion_diffupdate_content_txt = 2131099792;
    /**
     * The ln_fusion_diffupdate_ constants run 2131099792 to 2131099797, six values.
     */
    public static final int ln_fusion_diffupdate_content_web = 2131099793;
    public static final int ln_fusion_diffupdate_exit_btn = 2131099794;
    public static final int ln_fusion_diffupdate_ok_btn = 2131099795;
    public static final int ln_fusion_diffupdate_progressbar = 2131099796;
    public static final int ln_fusion_diffupdate_title_txt = 2131099797;

    /**
     * 拖拽浮标菜单界面布局
     */
    public static final int ln_fusion_floatmenu_back_btn = 2131099798;
    /**
     * The ln_fusion_floatmenu_ constants take five values, 2131099798 to 2131099802.
     */
    public static final int ln_fusion_floatmenu_close = 2131099799;
    public static final int ln_fusion_floatmenu_title = 2131099800;
    public static final int ln_fusion_floatmenu_webView = 2131099801;
    public static final int ln_fusion_floatmenu_webview_pb = 2131099802;

    /** 账号登录-登录记录-列表项
     */
    public static final int ln_login_record_row_layout = 2131099803;

    /** 公告
     */
    public static final int ln_notice_content_txt = 2131099804;
    /**
     * The ln_notice_ constants hold 2131099804 to 2131099807. The lnfusion_notice_ group, which
     * also has content_txt and content_web, starts separately at 2131099817.
     */
    public static final int ln_notice_content_web = 2131099805;
    public static final int ln_notice_ibtn_close = 2131099806;
    public static final int ln_notice_title_txt = 2131099807;
    /**
     * ln_splash_img and ln_welcome_txt_account stand alone at 2131099808 and 2131099809.
     */
    public static final int ln_splash_img = 2131099808;
    public static final int ln_welcome_txt_account = 2131099809;
    /**
     * The lnfusion_cert_ constants take seven values, 2131099810 to 2131099816.
     */
    public static final int lnfusion_cert_back_ibtn = 2131099810;
    public static final int lnfusion_cert_core_layout = 2131099811;
    public static final int lnfusion_cert_name_edt = 2131099812;
    public static final int lnfusion_cert_num_edt = 2131099813;
    public static final int lnfusion_cert_submit_btn = 2131099814;
    public static final int lnfusion_cert_title_layout = 2131099815;
    public static final int lnfusion_cert_title_txt = 2131099816;

    /**
     * 公告
     */
    public static final int lnfusion_notice_buttons = 2131099817;
    /**
     * The lnfusion_notice_ constants span seven values, 2131099817 to 2131099823.
     */
    public static final int lnfusion_notice_content_txt = 2131099818;
    public static final int lnfusion_notice_content_web = 2131099819;
    public static final int lnfusion_notice_exit_btn = 2131099820;
    public static final int lnfusion_notice_ok_btn = 2131099821;
    public static final int lnfusion_notice_screenshot_btn = 2131099822;
    public static final int lnfusion_notice_title_txt = 2131099823;
    /**
     * The two lnfusion_show_ constants take 2131099824 and 2131099825.
     */
    public static final int lnfusion_show_msg = 2131099824;
    public static final int lnfusion_show_time = 2131099825;
    /**
     * The lnfusion_update_ constants take ten values, 2131099826 to 2131099835.
     */
    public static final int lnfusion_update_content_txt = 2131099826;
    public static final int lnfusion_update_content_web = 2131099827;
    public static final int lnfusion_update_control_layout = 2131099828;
    public static final int lnfusion_update_no_btn = 2131099829;
    public static final int lnfusion_update_notice_txt = 2131099830;
    public static final int lnfusion_update_progress_txt = 2131099831;
    public static final int lnfusion_update_progressbar = 2131099832;
    public static final int lnfusion_update_title_layout = 2131099833;
    public static final int lnfusion_update_title_txt = 2131099834;
    public static final int lnfusion_update_yes_btn = 2131099835;
    public static final int lnsdk_progress_txt = 2131099836;
    /**
     * progressBar1, tv_per_content and unitySurfaceView drop the ln prefixes but continue the same
     * run at 2131099837 to 2131099839.
     */
    public static final int progressBar1 = 2131099837;
    public static final int tv_per_content = 2131099838;
    /**
     * Last and highest id: 2131099648 + 191 = 2131099839, so the class holds 192 ids.
     */
    public static final int unitySurfaceView = 2131099839;

    /**
     * Private and empty, so no instance can be made of a class whose members are all static.
     */
    private R$id() {}
}
