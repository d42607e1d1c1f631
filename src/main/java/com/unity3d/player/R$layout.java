/*
 * Declares 25 int constants that run without gaps from 2131165184 to 2131165208 in declaration
 * order, clear of the range used in R$id. Being compile-time constants, they are copied into
 * callers, which need recompiling when a value here changes.
 */
package com.unity3d.player;

/**
 * Final, with a private constructor, so it only holds constants.
 */
public final class R$layout {

    /** ln4-账号注册
     */
    public final static int ln4_account_regist = 2131165184;

    public final static int ln4_auto_login = 2131165185;

    public final static int ln4_bind = 2131165186;

    public final static int ln4_bind_notice = 2131165187;

    /** ln4-忘记密码
     */
    public final static int ln4_forget_password = 2131165188;

    /**
     * 首页
     */
    public final static int ln4_index = 2131165189;

    /** ln4-账号登录
     */
    public final static int ln4_login = 2131165190;

    /**
     * ln4_login_record_row and ln4_login_record_window take 2131165191 and 2131165192, right after
     * ln4_login.
     */
    public final static int ln4_login_record_row = 2131165191;

    public final static int ln4_login_record_window = 2131165192;

    /** ln4-手机注册
     */
    public final static int ln4_mobile_regist = 2131165193;

    /** ln4-个户中心
     */
    public final static int ln4_py = 2131165194;

    public final static int ln4_py_selector = 2131165195;

    /** ln4页面
     */
    public final static int ln4_webview = 2131165196;

    public final static int ln_cert = 2131165197;

    public final static int ln_floatmenu_webview_layout = 2131165198;

    /**
     * 公告
     */
    public final static int ln_notice_layout = 2131165199;

    /**
     * 获取权限
     */
    public final static int ln_permission_view = 2131165200;

    /**
     * 协议
     */
    public final static int ln_protocal_layout = 2131165201;

    /**
     * 启动图
     */
    public final static int ln_splash_activity = 2131165202;

    /**
     * 欢迎界面
     */
    public final static int ln_welcome_layout = 2131165203;

    public final static int lnfusion_bulletin_layout = 2131165204;

    public final static int lnfusion_compatupdate_layout = 2131165205;

    /**
     * 补丁更新
     */
    public final static int lnfusion_diffupdate_layout = 2131165206;

    /**
     * 公告
     */
    public final static int lnfusion_notice_layout = 2131165207;

    /**
     * 进度圈Layout
     */
    public final static int lnsdk_progress_layout = 2131165208;

    private R$layout() {}
}
