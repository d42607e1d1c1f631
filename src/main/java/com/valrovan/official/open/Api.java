package com.valrovan.official.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.dto.BaseResponse;
import com.valrovan.official.dto.InitResponse;
import com.valrovan.official.dto.LoginResponse;
import com.valrovan.official.exception.ValroVanException;
import com.valrovan.official.fb.util.FBTools;
import com.valrovan.official.google.GoogleLoginManager;
import com.valrovan.official.oknet.NetMsgHandler;
import com.valrovan.official.oknet.OkHttpAsyncTask;
import com.valrovan.official.rx.IResponse;
import com.valrovan.official.util.ResourcesUtil;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.GameRoleBean;

/**
 * The account SDK: init with the SDK's server, Google sign-in, logout, exit and role data. Login
 * and logout results go to CallbackHelper's user listener. The host activity hands its results to
 * onActivityResult.
 */
public class Api {

    private static final String TAG = "ValroVanApi";
    private static Api sInstance;

    public static synchronized Api getInstance() {
        if (sInstance == null) {
            sInstance = new Api();
        }
        return sInstance;
    }

    private Api() {
    }

    /** Posts the init request; the answer fills ValroVanContext and readies Google sign-in. */
    public void valroVanInit(final Activity activity, AppInfo appInfo, final CallbackHelper.OnInitListener listener) {
        ResourcesUtil.init(activity);
        ValroVanContext.appInfo = appInfo;
        new OkHttpAsyncTask<>(new IResponse<InitResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(InitResponse response) {
                ValroVanContext.initResultBean = response.data;
                ValroVanContext.floatUrl = response.data.float_url;
                GoogleLoginManager.getInstance().init(activity, response.data.server_client_id);
                listener.onSuccess();
            }

            @Override
            public void onError(ValroVanException e) {
                listener.onFailure(e.getErrorCode(), e.getMessage());
            }
        }, InitResponse.class, activity, false).execute(NetMsgHandler.createInitRequest());
    }

    /** Signs in with Google, then logs in to the server with the account's id token. */
    public void valroVanLogin(final Activity activity) {
        GoogleLoginManager.getInstance().login(activity, new GoogleLoginManager.GoogleLoginCallback() {
            @Override
            public void loginSuccess(GoogleSignInAccount account) {
                serverLogin(activity, account.getIdToken());
            }

            @Override
            public void loginFailure(ApiException e) {
                // Status 0: an account was still signed in. GoogleLoginManager signs it out and
                // starts a fresh sign-in, whose result is the login's.
                if (e.getStatusCode() != 0) {
                    CallbackHelper.onLoginFailure(e.getStatusCode(), e.getMessage());
                }
            }
        });
    }

    private void serverLogin(Activity activity, String idToken) {
        OkHttpAsyncTask<LoginResponse> task = new OkHttpAsyncTask<>(new IResponse<LoginResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(LoginResponse response) {
                ValroVanContext.loginToken = response.data.token;
                CallbackHelper.onLoginSuccess(response.data.account, response.data.union_uid, response.data.token);
            }

            @Override
            public void onError(ValroVanException e) {
                CallbackHelper.onLoginFailure(e.getErrorCode(), e.getMessage());
            }
        }, LoginResponse.class, activity, true);
        task.setCancelAble(false);
        task.execute(NetMsgHandler.createGoogleLoginRequest(idToken));
    }

    public void valroVanLogout(Activity activity) {
        GoogleLoginManager.getInstance().logout(activity);
        ValroVanContext.loginToken = null;
        CallbackHelper.onLogout();
    }

    /** The SDK shows no exit of its own: the game shows its. */
    public void ValroVanExit(Activity activity, CallbackHelper.OnExitListener listener) {
        listener.onGameExit();
    }

    /** Sends the role to the server; the outcome is only logged. */
    public void setRoleData(Context context, GameRoleBean gameRoleBean) {
        new OkHttpAsyncTask<>(new IResponse<BaseResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(BaseResponse response) {
                Log.d(TAG, "role data sent");
            }

            @Override
            public void onError(ValroVanException e) {
                Log.e(TAG, "role data: " + e.getErrorCode() + " " + e.getMessage());
            }
        }, BaseResponse.class, context, false).execute(NetMsgHandler.createRoleRequest(gameRoleBean));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GoogleLoginManager.getInstance().activityForResult(requestCode, resultCode, data);
        FBTools.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    // The account SDK has no work at these points of the activity's life.
    public void onCreate(Activity activity) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }
}
