/*
 * Checks that ParamsRequest's POST body is "mode=0&data=" followed by JSON with URL-encoded
 * values, where a null value becomes an empty string. The sign is the MD5 of key=value pairs in
 * key order, joined by "&", with the app secret last.
 */
package com.valrovan.official.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrovan.official.util.Md5Util;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    @Test
    public void signsEncodedValuesInKeyOrderWithTheSecretLast() throws Exception {
        ParamsRequest request = new ParamsRequest().put("b", "x y&é").put("a", "1").put("c", null);
        request.setAppsecret("s");
        String content = request.getHttpPostContent();
        assertTrue(content.startsWith("mode=0&data="));
        JSONObject data = new JSONObject(content.substring("mode=0&data=".length()));
        // Space becomes "+", "&" becomes %26, and é becomes its two UTF-8 bytes %C3%A9.
        assertEquals("x+y%26%C3%A9", data.getString("b"));
        assertEquals("", data.getString("c"));
        assertEquals(Md5Util.getMd5("a=1&b=x+y%26%C3%A9&c=&s"), data.getString("sign"));
    }
}
