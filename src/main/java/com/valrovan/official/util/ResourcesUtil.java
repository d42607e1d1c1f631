package com.valrovan.official.util;

import android.content.Context;

/**
 * Looks the app's resources up by name (R is generated in the app's own package).
 */
public class ResourcesUtil {

    private static ResourcesUtil instance;
    private final Context mContext;

    private ResourcesUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Called by whoever starts the SDK, with the app's context.
     */
    public static void init(Context context) {
        instance = new ResourcesUtil(context);
    }

    public static ResourcesUtil get() {
        return instance;
    }

    public int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public int getId(String name) {
        return getIdentifier(name, "id");
    }

    public int getStyle(String name) {
        return getIdentifier(name, "style");
    }

    public int getDrawable(String name) {
        return getIdentifier(name, "drawable");
    }

    private int getIdentifier(String name, String type) {
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }
}
