/*
 * Builds a request that logs one step of a Google Play payment: the setters fill seven fields, and
 * makeUpKeyValueMap returns them keyed by name.
 */
package com.valrovan.sdk.dto;

import java.util.TreeMap;

/**
 * One step of a Google Play payment, for the server's SDK log.
 */
public class GooglePlayOrderLogRequest extends BaseRequest {

    private String uuid;
    private String app_id;
    private String access_token;
    private String order_id;
    private String type;
    private String msg;
    private String time;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public TreeMap<String, String> makeUpKeyValueMap() {
        // The TreeMap orders its keys access_token, app_id, msg, order_id, time, type, uuid,
        // whatever the put order. A field never set still goes in with a null value, so the map
        // holds all seven keys.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("uuid", uuid);
        map.put("app_id", app_id);
        map.put("access_token", access_token);
        map.put("order_id", order_id);
        map.put("type", type);
        map.put("msg", msg);
        map.put("time", time);
        return map;
    }
}
