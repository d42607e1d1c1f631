/*
 * Passes each log call straight to android.util.Log at the matching level, with the caller's tag
 * and message unchanged; the class holds no state.
 */
package com.huawei.hms.network.file.core.util;

import android.util.Log;

/**
 * The file-transfer kit's logger: each level goes to android.util.Log.
 */
public final class FLogger {
    private FLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
