package com.huawei.hms.network.file.api;

import android.content.Context;

/**
 * Holds the application context that the kit's caller hands it.
 */
public final class RequestManager {
    private static volatile Context appContext;

    private RequestManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
