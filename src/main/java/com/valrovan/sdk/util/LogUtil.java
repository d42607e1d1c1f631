package com.valrovan.sdk.util;

import android.util.Log;

/**
 * The SDK's log. Info is the same log under its own name, for lines that always show.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static class Info {

        public static void i(String tag, String msg) {
            Log.i(tag, msg);
        }
    }
}
