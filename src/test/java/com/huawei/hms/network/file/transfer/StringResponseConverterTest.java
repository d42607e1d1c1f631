/*
 * Checks that the converter gives back, as UTF-8 text, the body of a response built around an HTTP
 * Response, and gives null for a response built on a bare stream.
 */
package com.huawei.hms.network.file.transfer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.huawei.hms.network.file.core.task.FileResponse;
import com.huawei.hms.network.file.upload.api.BodyRequest;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import org.junit.Test;

import java.io.ByteArrayInputStream;

public class StringResponseConverterTest {

    @Test
    public void givesTheBodyTextOfAHeldResponseOnly() throws Exception {
        StringResponseConverter converter = new StringResponseConverter();
        BodyRequest request = new BodyRequest(null);
        // The accented letter takes two bytes in UTF-8, so decoding with another charset would not
        // give back the same text.
        ResponseBody body = new ResponseBody(new ByteArrayInputStream("héllo".getBytes(UTF_8)));
        assertEquals("héllo", converter.convertResponse(request, new FileResponse(new Response<>(body))));
        // A response made from a stream alone holds no Response, so the converter answers null.
        FileResponse other = new FileResponse(new ByteArrayInputStream(new byte[1]));
        assertNull(converter.convertResponse(request, other));
    }
}
