/*
 * Debug log of the face and pose tracking wrappers, written to android.util.Log.
 */
package com.lorriria.av.utils;

import android.util.Log;

public class QLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
