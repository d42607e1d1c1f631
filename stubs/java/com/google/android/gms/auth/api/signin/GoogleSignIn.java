/*
 * Stand-in for Google sign-in (a sign-in service, not rebuilt here). The sign-in screen is outside
 * the app: it answers the sign-in intent with a result intent that carries the account's email
 * and id token (EXTRA_EMAIL, EXTRA_ID_TOKEN), or none when the user cancels. The account read from
 * such a result is kept (in the app's preferences) as the last signed-in one until signOut.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {

    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID_TOKEN = "id_token";
    /** The status of a sign-in the user canceled. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static Context context;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        GoogleSignIn.context = context.getApplicationContext();
        return new GoogleSignInClient(GoogleSignIn.context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String idToken = prefs.getString(EXTRA_ID_TOKEN, null);
        return idToken == null ? null : new GoogleSignInAccount(prefs.getString(EXTRA_EMAIL, null), idToken);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            return new Task<>(null, new ApiException(new Status(SIGN_IN_CANCELLED, "sign in canceled")));
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        prefs(context).edit().putString(EXTRA_EMAIL, email).putString(EXTRA_ID_TOKEN, idToken).commit();
        return new Task<>(new GoogleSignInAccount(email, idToken), null);
    }
}
