/*
 * Turns a finished upload's HTTP response into a String. convertResponse casts the request to
 * BodyRequest and delegates to readResponseBody, which takes the whole body as one byte array and
 * decodes it with StringUtils.byte2Str.
 */
package com.huawei.hms.network.file.transfer;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.network.file.api.Converter;
import com.huawei.hms.network.file.api.Request;
import com.huawei.hms.network.file.core.task.FileResponse;
import com.huawei.hms.network.file.upload.api.BodyRequest;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.Closeable;
import java.io.IOException;

public final class StringResponseConverter implements Converter {
    public String readResponseBody(BodyRequest bodyRequest,
                                   FileResponse fileResponse) throws IOException {
        Closeable response = fileResponse.getResponse();
        // A missing response, or one that is not an httpclient Response, yields null rather than
        // an exception.
        if (response == null || !(response instanceof Response)) {
            return null;
        }
        ResponseBody body = (ResponseBody) ((Response) response)
                .getBody();

        return StringUtils.byte2Str(body.bytes());
    }

    @Override
    public Object convertResponse(Request fileRequest,
                                  FileResponse fileResponse) throws IOException {
        // The cast throws ClassCastException for any request that is not a BodyRequest.
        return readResponseBody((BodyRequest) fileRequest, fileResponse);
    }
}
