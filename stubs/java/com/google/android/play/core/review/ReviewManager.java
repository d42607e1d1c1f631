/*
 * Stand-in for the Play Store's in-app review (the store's review service is not rebuilt here):
 * the flow completes and nothing is rated; each step is logged.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    private static final String TAG = "ReviewManager";

    public Task<ReviewInfo> requestReviewFlow() {
        Log.i(TAG, "requestReviewFlow");
        return new Task<>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Log.i(TAG, "launchReviewFlow " + activity.getClass().getName());
        return new Task<>(null, null);
    }
}
