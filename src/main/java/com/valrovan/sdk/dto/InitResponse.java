/*
 * Carries the data of the fusion init's answer. Data has no setters and no constructor, so its
 * private fields are filled only by code that writes fields directly, such as a reflection-based
 * parser; its getters just return them.
 */
package com.valrovan.sdk.dto;

/**
 * The fusion init's answer, as the server sends it; InitResult.parse reads it.
 */
public class InitResponse extends BaseResponse {

    /**
     * Nothing in this class sets it, so it stays null unless the parsed answer fills it; check it
     * before calling Data's getters.
     */
    public Data data;

    public static class Data {
        private String access_token;
        private String is_barrage;
        private String barrage_content;
        private String is_log;
        private String is_sdk_log;
        private String login_notice;
        private String notice;
        private String check_login;
        private String check_pay;
        private String pay_notice;
        /**
         * The only numeric field: when the answer leaves it unset it reads as 0, while every other
         * field reads as null.
         */
        private long alive;
        /**
         * Flags like this one are strings, so callers compare them as text against the values the
         * server sends.
         */
        private String is_push;
        private String is_update;
        private String is_ota;
        private String is_autologin;
        private String is_pay_failover;
        /**
         * Each getter mirrors its field's name as spelled, e.g. getIs_vertify; renaming a field
         * means renaming its getter and every caller.
         */
        private String is_vertify;
        private String vertify_key;
        private String h5_url;
        private String is_anti_addiction;
        private String protocal_url;
        private String protocal_version;
        private String protocal_update;
        /**
         * Kept as a string, unlike alive, so callers parse it themselves before doing any
         * arithmetic.
         */
        private String current_time;
        /**
         * A single string; any structure inside it is read by whoever takes it.
         */
        private String config;

        public String getAccess_token() {
            return access_token;
        }

        public String getIs_barrage() {
            return is_barrage;
        }

        public String getBarrage_content() {
            return barrage_content;
        }

        public String getIs_log() {
            return is_log;
        }

        public String getIs_sdk_log() {
            return is_sdk_log;
        }

        public String getLogin_notice() {
            return login_notice;
        }

        public String getNotice() {
            return notice;
        }

        public String getCheck_login() {
            return check_login;
        }

        public String getCheck_pay() {
            return check_pay;
        }

        public String getPay_notice() {
            return pay_notice;
        }

        /**
         * Returns 0 when the answer carried no alive value.
         */
        public long getAlive() {
            return alive;
        }

        public String getIs_push() {
            return is_push;
        }

        public String getIs_update() {
            return is_update;
        }

        public String getIs_ota() {
            return is_ota;
        }

        public String getIs_autologin() {
            return is_autologin;
        }

        public String getIs_pay_failover() {
            return is_pay_failover;
        }

        public String getIs_vertify() {
            return is_vertify;
        }

        public String getVertify_key() {
            return vertify_key;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getIs_anti_addiction() {
            return is_anti_addiction;
        }

        public String getProtocal_url() {
            return protocal_url;
        }

        public String getProtocal_version() {
            return protocal_version;
        }

        public String getProtocal_update() {
            return protocal_update;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public String getConfig() {
            return config;
        }
    }
}
