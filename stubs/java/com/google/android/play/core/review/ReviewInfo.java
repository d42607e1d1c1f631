/*
 * Stand-in for the Play Store's in-app review ticket (the store's review service is not rebuilt
 * here).
 */
package com.google.android.play.core.review;

public class ReviewInfo {
}
