package com.valrovan.official.dto;

/**
 * The rebate claim answer: data holds the server's code ("0" when claimed), its message and the
 * next target.
 */
public class RedBateGetResponse {

    public Data data;

    public static class Data {
        private String code;
        private String msg;
        private String next_target;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getNext_target() {
            return next_target;
        }
    }
}
