/*
 * Stand-in for the HMS framework's string helpers (outside code, not rebuilt here): bytes to
 * UTF-8 text.
 */
package com.huawei.hms.framework.common;

import java.nio.charset.StandardCharsets;

public final class StringUtils {
    private StringUtils() {
    }

    public static String byte2Str(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
