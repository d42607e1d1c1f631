/*
 * Adds to the base answer a data part holding account, union_uid and token.
 */
package com.valrovan.official.dto;

public class LoginResponse extends BaseResponse {

    public Data data;

    public static class Data {
        public String account;
        public String union_uid;
        public String token;
    }
}
