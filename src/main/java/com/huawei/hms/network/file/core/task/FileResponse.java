package com.huawei.hms.network.file.core.task;

import java.io.Closeable;

/**
 * Holds what a transfer got back, for a Converter to read.
 */
public class FileResponse {
    private final Closeable response;

    public FileResponse(Closeable response) {
        this.response = response;
    }

    public Closeable getResponse() {
        return response;
    }
}
