package com.valrovan.sdk.open;

import com.valrovan.sdk.vo.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fusion SDK's listeners. The user and compat listeners are kept statically, as the game
 * registers them once; each later login, logout or compat callback goes to them.
 */
public class CallbackHandler {

    public interface OnInitListener {
        void onSuccess();

        void onFailure(int errorCode, String errorMsg);
    }

    public interface OnUserListener {
        void onLoginSuccess(String account, String unionId, String token);

        void onLoginFailure(int errorCode, String errorMsg);

        void onLogout();
    }

    public interface OnChargeListener {
        void onSuccess(PayResult payResult);

        void onFailure(int errorCode, String errorMsg);
    }

    public interface OnExitListener {
        void onChannelExit();

        void onGameExit();
    }

    public interface ValroVanCompatListener {
        Object callback(String campatCallbackKey);
    }

    private static OnUserListener sUserListener;
    private static ValroVanCompatListener sCompatListener;

    public static void setOnUserListener(OnUserListener listener) {
        sUserListener = listener;
    }

    public static void setCompatListener(ValroVanCompatListener listener) {
        sCompatListener = listener;
    }

    public static void onLoginSuccess(String account, String unionId, String token) {
        if (sUserListener != null) {
            sUserListener.onLoginSuccess(account, unionId, token);
        }
    }

    public static void onLoginFailure(int errorCode, String errorMsg) {
        if (sUserListener != null) {
            sUserListener.onLoginFailure(errorCode, errorMsg);
        }
    }

    public static void onLogoutSuccess() {
        if (sUserListener != null) {
            sUserListener.onLogout();
        }
    }

    /**
     * Hands the game one callback it did not ask for by a listener, as the JSON text
     * {"channel", "platform", "method", "data"}. Answers what the compat listener answers, or null.
     */
    public static Object compatCallback(String channel, String platform, String method, JSONObject data) throws JSONException {
        if (sCompatListener == null) {
            return null;
        }
        JSONObject key = new JSONObject();
        key.put("channel", channel);
        key.put("platform", platform);
        key.put("method", method);
        key.put("data", data);
        return sCompatListener.callback(key.toString());
    }
}
