package com.valrovan.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.valrovan.official.dto.ParamsRequest;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.exception.ValroVanFusionException;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.util.AndroidUtil;
import com.valrovan.sdk.vo.GameRoleBean;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store's or account service's platform under the fusion SDK: ValroVanSdk hands each call and
 * each of the activity's life events to it.
 */
public abstract class ThridPartyPlatform {

    public abstract void init(Activity activity, Properties properties, CallbackHandler.OnInitListener listener);

    public abstract void login(Activity activity);

    public abstract void logout(Activity activity);

    public abstract void exit(Activity activity, CallbackHandler.OnExitListener onExitListener);

    public abstract void setRoleData(Context context, GameRoleBean gameRoleInfo);

    /** Pays the order the server made: jsonObj is the order answer's data. */
    public abstract void parseOrderAndPay(Context context, JsonObject jsonObj, CallbackHandler.OnChargeListener onChargeListener);

    public abstract Object invokeMethod(Activity activity, String method, String params);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** The platform's login, as the fusion login sends it, made from what the platform's login gave. */
    protected abstract JSONObject getLoginParam(String... params) throws JSONException;

    /**
     * The fusion server's login with the platform's login (getLoginParam of params): its account,
     * union id and token reach the game through CallbackHandler.onLoginSuccess, then the answer goes
     * to response; a failure reaches the game through onLoginFailure, then response.onError.
     */
    protected void doFusionSdkLogin(Activity activity, boolean cancelAble, final IResponse<LoginResponse> response, String... params) {
        ParamsRequest request = new ParamsRequest();
        try {
            request.put("login_param", getLoginParam(params).toString());
        } catch (JSONException e) {
            CallbackHandler.onLoginFailure(ValroVanSdk.PARAM_ERROR, e.getMessage());
            response.onError(new ValroVanFusionException(ValroVanSdk.PARAM_ERROR, e.getMessage()));
            return;
        }
        request.put("access_token", FusionSdkContext.initResult.getAccessToken())
                .put("uuid", AndroidUtil.getUniqueID(activity))
                .put("time", String.valueOf(System.currentTimeMillis()));
        request.setApiUrl("/sdk/fusion/login");
        request.setAppsecret(FusionSdkContext.fusionAppKey);
        OkHttpAsyncTask<LoginResponse> task = new OkHttpAsyncTask<>(new IResponse<LoginResponse>() {
            @Override
            public void onStart() {
                response.onStart();
            }

            @Override
            public void onComplete(LoginResponse loginResponse) {
                CallbackHandler.onLoginSuccess(loginResponse.data.getAccount(), loginResponse.data.getUnion_id(), loginResponse.data.getToken());
                response.onComplete(loginResponse);
            }

            @Override
            public void onError(ValroVanFusionException exception) {
                CallbackHandler.onLoginFailure(exception.getErrorCode(), exception.getMessage());
                response.onError(exception);
            }
        }, LoginResponse.class, activity);
        task.setCancelAble(cancelAble);
        task.execute(request);
    }
}
