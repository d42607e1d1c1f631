/*
 * Stand-in for Google Play services' tasks API (a sign-in service, not rebuilt here).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
