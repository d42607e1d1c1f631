/*
 * Stand-in for the Facebook SDK (a sign-in and social service that is not rebuilt here): the login
 * screen is started for a result (action "com.facebook.LOGIN", the permissions in the extra
 * "permissions"); an OK result makes the current access token, with the graph domain in the extra
 * "graph_domain" ("facebook" when it gives none).
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    public static final String ACTION = "com.facebook.LOGIN";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(CallbackManager.LOGIN_REQUEST, callback, data -> {
            String domain = data == null ? null : data.getStringExtra("graph_domain");
            AccessToken.setCurrentAccessToken(new AccessToken(domain == null ? "facebook" : domain));
            return new LoginResult();
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, CallbackManager.LOGIN_REQUEST);
    }
}
