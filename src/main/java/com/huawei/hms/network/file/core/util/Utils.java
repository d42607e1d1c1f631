package com.huawei.hms.network.file.core.util;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Closes quietly: a null argument or a failed close is only logged.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            FLogger.w("Utils", "close failed: " + e.getMessage());
        }
    }
}
