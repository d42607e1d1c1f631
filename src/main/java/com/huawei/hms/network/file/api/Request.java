package com.huawei.hms.network.file.api;

import java.util.Map;

/**
 * A transfer request with its HTTP headers.
 */
public abstract class Request {
    private final Map<String, String> headers;

    protected Request(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
