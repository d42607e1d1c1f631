package com.valrovan.official.dto;

public class InitResponse extends BaseResponse {

    public InitResultBean data;

    public static class InitResultBean {
        /** The client id the Google id token is requested for. */
        public String server_client_id;
        public String float_url;
        /** Set from the fusion SDK's init answer. */
        public boolean isAntiAddiction;
        public String fusion_login_notice;
    }
}
