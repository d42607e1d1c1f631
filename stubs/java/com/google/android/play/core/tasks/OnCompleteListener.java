/*
 * Stand-in for the Play Core library's task listener (part of the Play Store's review service,
 * which is not rebuilt here).
 */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
