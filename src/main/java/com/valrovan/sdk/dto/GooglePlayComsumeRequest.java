/*
 * Builds the request that tells the server of a Google Play purchase: the setters fill five
 * fields, and makeUpKeyValueMap hands them back keyed by name.
 */
package com.valrovan.sdk.dto;

import java.util.TreeMap;

/**
 * Tells the server of a Google Play purchase of the order ext.
 */
public class GooglePlayComsumeRequest extends BaseRequest {

    private String access_token;
    private String pay_token;
    private String product_id;
    private String ext;
    private String time;

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPay_token(String pay_token) {
        this.pay_token = pay_token;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public TreeMap<String, String> makeUpKeyValueMap() {
        // A TreeMap sorts its keys, so the order is always access_token, ext, pay_token,
        // product_id, time, whatever the put order; a field never set goes in as a null value.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("access_token", access_token);
        map.put("pay_token", pay_token);
        map.put("product_id", product_id);
        map.put("ext", ext);
        map.put("time", time);
        return map;
    }
}
