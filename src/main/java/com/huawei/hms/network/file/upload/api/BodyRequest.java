package com.huawei.hms.network.file.upload.api;

import com.huawei.hms.network.file.api.Request;

import java.util.Map;

/**
 * An upload request whose body is made of file entities.
 */
public class BodyRequest extends Request {
    public BodyRequest(Map<String, String> headers) {
        super(headers);
    }
}
