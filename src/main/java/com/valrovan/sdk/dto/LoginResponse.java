package com.valrovan.sdk.dto;

/**
 * The fusion login's answer: the game's account, union id and token, and whether the user is new.
 */
public class LoginResponse extends BaseResponse {

    public Data data;

    public static class Data {
        private String account;
        private String union_id;
        private String token;
        private int is_new_user;

        public String getAccount() {
            return account;
        }

        public String getUnion_id() {
            return union_id;
        }

        public String getToken() {
            return token;
        }

        public int getIs_new_user() {
            return is_new_user;
        }
    }
}
