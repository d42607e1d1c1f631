/*
 * Runs Google Sign-In through a single shared instance. init must be called first, because it
 * builds the sign-in client that login and logout use. It requests an ID token for the given
 * server client id and the user's email. login starts the sign-in activity with a fixed request
 * code. The host must pass its activity results to activityForResult, which resolves the account
 * and reports it through the callback stored by the latest login call.
 */
package com.valrovan.official.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLoginManager {

    /**
     * Request code passed to startActivityForResult and matched in activityForResult to pick out
     * sign-in results.
     */
    private static final int RC_SIGN_IN = 10010;
    private static GoogleLoginManager sInstance;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Replaced on every login call; activityForResult reports to whichever callback was stored
     * last.
     */
    private GoogleLoginCallback mGoogleLoginCallback;
    private static final String TAG = "GoogleLoginActivity";

    public interface GoogleLoginCallback {
        void loginSuccess(GoogleSignInAccount googleSignInAccount);

        void loginFailure(ApiException apiException);
    }

    public static synchronized GoogleLoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new GoogleLoginManager();
        }
        return sInstance;
    }

    private GoogleLoginManager() {

    }

    public void init(Context context, String serverClientId) {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(context, gso);

    }

    public void login(Activity activity, GoogleLoginCallback callback) {
        mGoogleLoginCallback = callback;
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // With no cached account, the system sign-in screen is shown and the outcome arrives later
        // through activityForResult.
        if (account == null) {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, RC_SIGN_IN);

        } else {
            // With an account already cached, the callback first gets a failure with status code
            // 0, then sign-out is requested and login is called again. The same callback can
            // therefore receive loginFailure followed by a later result.
            mGoogleLoginCallback.loginFailure(new ApiException(new Status(0, "存在已登录账号")));
            logout(activity);
            login(activity, callback);
        }
    }

    public void logout(Activity activity) {
        // Sign-out runs asynchronously; the completion listener does nothing with the result.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    public void activityForResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code are ignored, so the host can forward all of its
        // activity results here.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled, and that
                // exception is passed to loginFailure.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                mGoogleLoginCallback.loginSuccess(account);
            } catch (ApiException e) {
                // The ApiException status code indicates the detailed failure reason.
                mGoogleLoginCallback.loginFailure(e);
            }
        }
    }

}
