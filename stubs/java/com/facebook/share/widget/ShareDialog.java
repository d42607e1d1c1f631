/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): the share
 * screen is started for a result, action "com.facebook.SHARE" with the link as the intent's data.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public static final String ACTION = "com.facebook.SHARE";
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        callbackManager.register(CallbackManager.SHARE_REQUEST, callback, data -> new Sharer.Result());
    }

    public void show(ShareLinkContent content) {
        activity.startActivityForResult(new Intent(ACTION, content.getContentUrl()), CallbackManager.SHARE_REQUEST);
    }
}
