/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): the
 * friend finder is started for a result, action "com.facebook.FRIEND_FINDER".
 */
package com.facebook.gamingservices;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class FriendFinderDialog {

    public static final String ACTION = "com.facebook.FRIEND_FINDER";
    private final Activity activity;

    public FriendFinderDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.register(CallbackManager.FRIEND_FINDER_REQUEST, callback, data -> new Result());
    }

    public void show() {
        activity.startActivityForResult(new Intent(ACTION), CallbackManager.FRIEND_FINDER_REQUEST);
    }

    public static class Result {
    }
}
