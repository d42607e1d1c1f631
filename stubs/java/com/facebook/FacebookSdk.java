/*
 * Stand-in for the Facebook SDK's global settings (an ad and analytics service that is not
 * rebuilt here): each setting is only logged.
 */
package com.facebook;

import android.util.Log;

public final class FacebookSdk {

    private static final String TAG = "FacebookSdk";

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        Log.i(TAG, "setIsDebugEnabled " + enabled);
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        Log.i(TAG, "addLoggingBehavior " + behavior);
    }
}
