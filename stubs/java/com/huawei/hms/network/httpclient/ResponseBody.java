/*
 * Stand-in for the HTTP client library's response body (outside code, not rebuilt here): it reads
 * its stream to the end.
 */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class ResponseBody implements Closeable {
    private final InputStream stream;

    public ResponseBody(InputStream stream) {
        this.stream = stream;
    }

    public byte[] bytes() throws IOException {
        try {
            return stream.readAllBytes();
        } finally {
            close();
        }
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
