/*
 * Stand-in for the Play Store's in-app review factory (the store's review service is not rebuilt
 * here).
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
