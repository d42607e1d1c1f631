/*
 * Stand-in for the HTTP client library's request body (outside code, not rebuilt here): what a
 * body says of itself and how it writes itself out.
 */
package com.huawei.hms.network.httpclient;

import java.io.IOException;
import java.io.OutputStream;

public abstract class RequestBody {
    public abstract long contentLength();

    public abstract String contentType();

    public abstract void writeTo(OutputStream out) throws IOException;
}
