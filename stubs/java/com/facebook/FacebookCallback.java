/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): what a
 * Facebook screen's result is handed to.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
