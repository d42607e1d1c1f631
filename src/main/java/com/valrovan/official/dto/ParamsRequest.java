package com.valrovan.official.dto;

import java.util.TreeMap;

/**
 * A request whose params are set by name; NetMsgHandler builds each of the SDK's requests so.
 */
public class ParamsRequest extends BaseRequest {

    private final TreeMap<String, String> params = new TreeMap<>();

    public ParamsRequest put(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public TreeMap<String, String> makeUpKeyValueMap() {
        return new TreeMap<>(params);
    }
}
