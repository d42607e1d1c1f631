/*
 * Stand-in for Google sign-in's client (a sign-in service, not rebuilt here). The sign-in intent
 * asks the sign-in screen (outside the app) for an account and an id token for the server client
 * id, which it carries as the extra "server_client_id".
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("server_client_id", options.serverClientId)
                .putExtra("request_email", options.requestEmail);
    }

    /** Forgets the last signed-in account before it returns. */
    public Task<Void> signOut() {
        GoogleSignIn.prefs(context).edit().clear().commit();
        return new Task<>(null, null);
    }
}
