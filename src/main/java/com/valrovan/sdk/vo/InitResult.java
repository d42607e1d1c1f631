/*
 * Turns the server's init response into typed client settings. The static parse reads each field
 * of response.data, converts the string flags to booleans and the seconds timestamp to a Calendar,
 * and stores everything through the setters. The rest of the class is plain getters and setters
 * over that state, so a parsed instance can still be adjusted afterwards. Most flags are true only
 * for the exact string "1". For is_log and is_update, the value "2" selects a second mode.
 */
package com.valrovan.sdk.vo;

import com.valrovan.sdk.dto.InitResponse;

import java.util.Calendar;

public class InitResult {

    private String accessToken; // 访问服务端的accessToken
    private boolean isUpdate; // 是否有更新
    private boolean isPush; // 是否有推送
    private String barrageContent; // 跑马灯内容
    private boolean isBarrage; // 是否显示跑马灯
    /**
     * Only true when is_log is "2". In that case isLog is forced true as well, so for a parsed
     * result isAllLog implies isLog.
     */
    private boolean isAllLog; // 是否打印全部日志
    private String loginNotice; // 登陆弹框提醒
    private String payNotice; // 充值弹框提醒
    private boolean isLog;// 是否带日志
    private String notice; // 公告
    private boolean isOpenLogin;// 是否打开登录
    private boolean isOpenPay;// 是否打开充值

    /**
     * Copied unchanged from the response's alive value, with no unit conversion, unlike
     * current_time.
     */
    private long alive;
    private boolean isOta; // OTA更新
    private boolean isAutoLogin;
    private boolean isPayFailOver;
    private boolean isVertify; // 是否开启验证
    private String vertifyKey; // 验证秘钥
    private String h5Url; // h5链接
    private boolean isAntiAddiction; // 是否启用防沉迷功能
    private String protocal_url;
    private String protocal_version;
    private String protocal_update;// 协议更新标识
    /**
     * Built in parse from current_time and created with the device's default time zone and locale.
     * The instant itself comes from the server, not the device clock.
     */
    private Calendar currentCalendar; // 服务端当前时间
    private String config;
    /**
     * Filled from is_sdk_log and exposed through isSdkLog and setIsSdkLog, whose names differ from
     * the field's. It is independent of isLog and isAllLog.
     */
    private boolean is_sdk_log;
    /**
     * Set only when is_update is "2". Parse never sets it together with isUpdate, which needs "1".
     */
    private boolean isDiffUpdate; // 是否有增量更新

    public boolean isDiffUpdate() {
        return isDiffUpdate;
    }

    public void setDiffUpdate(boolean diffUpdate) {
        isDiffUpdate = diffUpdate;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public boolean isBarrage() {
        return isBarrage;
    }

    public void setBarrage(boolean barrage) {
        isBarrage = barrage;
    }

    public String getLoginNotice() {
        return loginNotice;
    }

    public void setLoginNotice(String loginNotice) {
        this.loginNotice = loginNotice;
    }

    public String getPayNotice() {
        return payNotice;
    }

    public void setPayNotice(String payNotice) {
        this.payNotice = payNotice;
    }

    public boolean isLog() {
        return isLog;
    }

    public void setLog(boolean log) {
        isLog = log;
    }

    public boolean isAllLog() {
        return isAllLog;
    }

    public void setAllLog(boolean allLog) {
        isAllLog = allLog;
    }

    public String getBarrageContent() {
        return barrageContent;
    }

    public void setBarrageContent(String barrageContent) {
        this.barrageContent = barrageContent;
    }

    public boolean isOpenLogin() {
        return isOpenLogin;
    }

    public void setOpenLogin(boolean openLogin) {
        isOpenLogin = openLogin;
    }

    public boolean isOpenPay() {
        return isOpenPay;
    }

    public void setOpenPay(boolean openPay) {
        isOpenPay = openPay;
    }

    public long getAlive() {
        return alive;
    }

    public void setAlive(long alive) {
        this.alive = alive;
    }

    public boolean isOta() {
        return isOta;
    }

    public void setOta(boolean ota) {
        isOta = ota;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public boolean isPayFailOver() {
        return isPayFailOver;
    }

    public void setPayFailOver(boolean payFailOver) {
        isPayFailOver = payFailOver;
    }

    public boolean isVertify() {
        return isVertify;
    }

    public void setVertify(boolean vertify) {
        isVertify = vertify;
    }

    public String getVertifyKey() {
        return vertifyKey;
    }

    public void setVertifyKey(String vertifyKey) {
        this.vertifyKey = vertifyKey;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isAntiAddiction() {
        return isAntiAddiction;
    }

    public void setAntiAddiction(boolean antiAddiction) {
        isAntiAddiction = antiAddiction;
    }

    public String getProtocal_url() {
        return protocal_url;
    }

    public void setProtocal_url(String protocal_url) {
        this.protocal_url = protocal_url;
    }

    public String getProtocal_version() {
        return protocal_version;
    }

    public void setProtocal_version(String protocal_version) {
        this.protocal_version = protocal_version;
    }

    public String getProtocal_update() {
        return protocal_update;
    }

    public void setProtocal_update(String protocal_update) {
        this.protocal_update = protocal_update;
    }

    public Calendar getCurrentCalendar() {
        return currentCalendar;
    }

    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean isSdkLog() {
        return is_sdk_log;
    }

    public void setIsSdkLog(boolean is_sdk_log) {
        this.is_sdk_log = is_sdk_log;
    }

    /**
     * Requires response and response.data to be non-null, otherwise the first access throws
     * NullPointerException. String fields are copied as they are, null included. Flags compared
     * with "1".equals(...) become false for null or any other text.
     */
    public static InitResult parse(InitResponse response) {
        InitResult initResult = new InitResult();
        initResult.setAccessToken(response.data.getAccess_token());
        // Example: is_barrage "1" gives true, while "0", "true" or null all give false.
        initResult.setBarrage("1".equals(response.data.getIs_barrage()));
        initResult.setBarrageContent(response.data.getBarrage_content());
        initResult.setLog("1".equals(response.data.getIs_log()));
        initResult.setIsSdkLog("1".equals(response.data.getIs_sdk_log()));
        // The flag is set first from "1", and this branch then overrides it. For (isLog,
        // isAllLog), is_log "0" gives (false, false), "1" gives (true, false) and "2" gives (true,
        // true).
        if ("2".equals(response.data.getIs_log())) {
            initResult.setLog(true);
            initResult.setAllLog(true);
        }
        initResult.setLoginNotice(response.data.getLogin_notice());
        initResult.setNotice(response.data.getNotice());
        initResult.setOpenLogin("1".equals(response.data.getCheck_login()));
        initResult.setOpenPay("1".equals(response.data.getCheck_pay()));
        initResult.setPayNotice(response.data.getPay_notice());
        initResult.setAlive(response.data.getAlive());
        initResult.setPush("1".equals(response.data.getIs_push()));
        initResult.setUpdate("1".equals(response.data.getIs_update()));
        // is_update "1" yields isUpdate true and "2" yields isDiffUpdate true. At most one of the
        // two is true after parse.
        initResult.setDiffUpdate("2".equals(response.data.getIs_update()));
        initResult.setOta("1".equals(response.data.getIs_ota()));
        initResult.setAutoLogin("1".equals(response.data.getIs_autologin()));
        initResult.setPayFailOver("1".equals(response.data.getIs_pay_failover()));
        initResult.setVertify("1".equals(response.data.getIs_vertify()));
        initResult.setVertifyKey(response.data.getVertify_key());
        initResult.setH5Url(response.data.getH5_url());
        initResult.setAntiAddiction("1".equals(response.data.getIs_anti_addiction()));
        initResult.setProtocal_url(response.data.getProtocal_url());
        initResult.setProtocal_version(response.data.getProtocal_version());
        initResult.setProtocal_update(response.data.getProtocal_update());

        // current_time is in seconds
        Calendar currentCalendar = Calendar.getInstance();
        // Long.parseLong throws NumberFormatException when current_time is null or not an integer,
        // so parse fails and returns nothing. Example: "120" seconds becomes 120000 ms after the
        // multiply.
        currentCalendar.setTimeInMillis(Long.parseLong(response.data.getCurrent_time()) * 1000);
        initResult.setCurrentCalendar(currentCalendar);

        // config is kept as the raw string from the response, without parsing.
        initResult.setConfig(response.data.getConfig());
        return initResult;
    }
}
