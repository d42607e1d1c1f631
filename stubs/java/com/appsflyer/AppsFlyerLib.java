/*
 * Stand-in for the AppsFlyer ad-attribution SDK (a service that is not rebuilt here): each call
 * only logs what it was given.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        Log.i(TAG, "init " + devKey);
        return this;
    }

    public void start(Context context) {
        Log.i(TAG, "start " + context.getPackageName());
    }

    public void setDebugLog(boolean debug) {
        Log.i(TAG, "setDebugLog " + debug);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues, Object listener) {
        Log.i(TAG, "logEvent " + eventName + " " + eventValues);
    }
}
