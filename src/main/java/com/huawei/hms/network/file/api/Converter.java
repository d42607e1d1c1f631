package com.huawei.hms.network.file.api;

import com.huawei.hms.network.file.core.task.FileResponse;

import java.io.IOException;

/**
 * Turns a finished request's response into the caller's result.
 */
public interface Converter {
    Object convertResponse(Request fileRequest, FileResponse fileResponse) throws IOException;
}
