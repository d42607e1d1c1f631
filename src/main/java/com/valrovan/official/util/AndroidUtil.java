/*
 * Reads screen sizes in pixels from the context's resources: the status bar's height through the
 * platform's status_bar_height dimen, and the display's width and height from its metrics.
 */
package com.valrovan.official.util;

import android.content.Context;

public class AndroidUtil {

    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such dimen exists, and the height is then 0.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    public static int getScreenPixWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenPixHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
