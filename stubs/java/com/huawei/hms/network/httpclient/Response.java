/*
 * Stand-in for the HTTP client library's response (outside code, not rebuilt here): it holds the
 * body and closes it when it is closed.
 */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.io.IOException;

public class Response<T> implements Closeable {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    @Override
    public void close() throws IOException {
        if (body instanceof Closeable) {
            ((Closeable) body).close();
        }
    }
}
