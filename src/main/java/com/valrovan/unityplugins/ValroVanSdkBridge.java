/*
 * Connects a Unity game to the ValroVan SDK on Android: Unity calls these static methods, and each
 * forwards to the SDK instance obtained for UnityPlayer.currentActivity. Results return as JSON
 * strings sent with UnitySendMessage, each carrying action_code and result_code, which is "0" on
 * success or "-1" from unitySendErrorMessage. init must run before login or logout can produce a
 * reply, since only the user listener it registers sends LOGIN and LOGOUT messages. Parse failures
 * in pay and setRoleData are printed and swallowed, so Unity then gets no message.
 */
package com.valrovan.unityplugins;

import com.valrovan.push.ValroVanPush;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.sdk.vo.AppInfo;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.PayResult;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and no instance state is held here, so each call fetches the SDK again
 * through getInstance with the current activity.
 */
public class ValroVanSdkBridge {
    // Unity callback
    public static final String GAME_OBJ_NAME = "ValroVanSdkCallback";
    /**
     * Unity must have a GameObject named GAME_OBJ_NAME that holds a method of this name taking one
     * string. Every reply in this class goes to that pair.
     */
    public static final String CALLBACK_FUNC = "onValroVanMessageCallback";

    // Unity 调用 Android方法 操作类型
    public static final String INIT = String.valueOf(1);
    /**
     * Each action code is the decimal string of its number, for example LOGIN is "2" and UUID is
     * "16". It is put into replies as a JSON string, not a number.
     */
    public static final String LOGIN = String.valueOf(2);
    public static final String LOGOUT = String.valueOf(3);
    public static final String PAY = String.valueOf(4);
    public static final String EXIT = String.valueOf(5);
    public static final String PUSH = String.valueOf(6);
    public static final String COMPAT_CALLBACK = String.valueOf(7);
    public static final String BACK = String.valueOf(8);
    public static final String UUID = String.valueOf(16);

    // unity 获取属性
    public static final String RET_CODE_KEY = "result_code";
    /**
     * error_code is written as a JSON number and error_msg as a string. Both appear only in
     * replies whose result_code is "-1".
     */
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String ERROR_MSG_KEY = "error_msg";
    public static final String ACTION_CODE_KEY = "action_code";
    public static final String PUSH_TOKEN = "push_token";
    public static final String P_CALLBACK = "p_callback";

    // login
    public static final String TOKEN_KEY = "token";
    public static final String UNION_ID_KEY = "union_id";
    public static final String ACCOUNT_KEY = "account";
    public static final String UUID_KEY = "uuid";

    // compat callback
    public static final String COMPAT_CALLBACK_KEY = "campat_callback_key";

    // pay
    public static final String ORDER_ID_KEY = "order_id";
    public static final String GOOD_NAME_KEY = "good_name";
    public static final String AMOUNT_KEY = "amount";
    public static final String SERVER_ID_KEY = "server_id";
    public static final String ROLE_NAME_KEY = "role_name";
    public static final String ROLE_LEVEL_KEY = "role_level";
    public static final String EXTENSION_KEY = "extension";
    public static final String FLAG = "flag";

    // exit
    public static final String EXIT_TYPE_KEY = "exit_type";
    /**
     * exit_type values are put as JSON numbers: 1 when onGameExit fires and 2 for onChannelExit.
     */
    public static final int EXIT_TYPE_GAME = 1;
    public static final int EXIT_TYPE_CHANNEL = 2;

    // role
    public static final String ROLE_ID_KEY = "role_id";
    public static final String BALANCE_KEY = "balance";
    public static final String VIP = "vip";
    public static final String SWORD = "sword";
    public static final String ROLE_CREATE_TIME = "role_create_time";
    public static final String COLLECT_TYPE = "type";
    public static final String SERVER_NAME_KEY = "server_name";
    public static final String CHANNEL = "channel";

    /**
     * data must be JSON with "appId" and "appSecret". If parsing fails, the exception is only
     * printed and appInfo is null, or lacks the secret, when passed to valroVanInit. The user and
     * compat listeners are registered whatever the outcome.
     */
    public static void init(String data) {
        AppInfo appInfo = null;
        try {
            JSONObject jsonObject = new JSONObject(data);
            appInfo = new AppInfo();
            appInfo.setAppId(jsonObject.getString("appId"));
            appInfo.setAppSeceret(jsonObject.getString("appSecret"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The init outcome arrives through this listener. onSuccess replies with action "1" and
        // result "0", and onFailure forwards the SDK's code and message with result "-1".
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanInit(UnityPlayer.currentActivity, appInfo, new CallbackHandler.OnInitListener() {
            @Override
            public void onSuccess() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, INIT);
                    jsonObject.put(RET_CODE_KEY, "0");
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                unitySendErrorMessage(INIT, errorCode, errorMsg);
            }
        });

        // login() and logout() pass no callback of their own, so their outcomes reach Unity only
        // through this listener. Success carries account, union_id and token, and failure carries
        // error_code and error_msg.
        CallbackHandler.setOnUserListener(new CallbackHandler.OnUserListener() {
            @Override
            public void onLoginSuccess(String account, String unionId, String token) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, LOGIN);
                    jsonObject.put(RET_CODE_KEY, "0");
                    // org.json's put removes a key whose value is null, so a null unionId, token
                    // or account leaves that key out of the reply.
                    jsonObject.put(UNION_ID_KEY, unionId);
                    jsonObject.put(TOKEN_KEY, token);
                    jsonObject.put(ACCOUNT_KEY, account);
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginFailure(int errorCode, String errorMsg) {
                unitySendErrorMessage(LOGIN, errorCode, errorMsg);
            }

            @Override
            public void onLogout() {
                // The logout reply carries only action "3" and result "0", with no user fields.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, LOGOUT);
                    jsonObject.put(RET_CODE_KEY, "0");
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // The key is forwarded to Unity and null is returned to the SDK right after sending, so
        // nothing computed on the Unity side comes back through this return value.
        CallbackHandler.setCompatListener(new CallbackHandler.ValroVanCompatListener() {
            @Override
            public Object callback(String campatCallbackKey) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, COMPAT_CALLBACK);
                    jsonObject.put(RET_CODE_KEY, "0");
                    jsonObject.put(COMPAT_CALLBACK_KEY, campatCallbackKey);
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        });

    }

    /**
     * The SDK call's return value is discarded here. isRoot, isEmulator and getUuid call the same
     * SDK method when they need its result.
     */
    public static void valrovanInvokeMethod(String actionName, String args) {
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanInvokeMethod(UnityPlayer.currentActivity, actionName, args);
    }

    /**
     * No callback is passed; the result reaches Unity through the user listener registered in
     * init.
     */
    public static void login() {
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanLogin(UnityPlayer.currentActivity);
    }

    public static void logout() {
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanLogout(UnityPlayer.currentActivity);
    }

    /**
     * order_id, good_name, amount, server_id, role_name, role_level and extension are required,
     * because getString/getLong throw when any is missing. flag and p_callback default to "". On
     * any JSONException valroVanCharge is never called and Unity receives no PAY message at all.
     */
    public static void pay(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String orderId = jsonObject.getString(ORDER_ID_KEY);
            String goodName = jsonObject.getString(GOOD_NAME_KEY);
            // amount is read with getLong, so a missing or non-numeric value throws and cancels
            // the whole charge before the SDK is called.
            long amount = jsonObject.getLong(AMOUNT_KEY);
            String serverId = jsonObject.getString(SERVER_ID_KEY);
            String roleName = jsonObject.getString(ROLE_NAME_KEY);
            String roleLevel = jsonObject.getString(ROLE_LEVEL_KEY);
            String extension = jsonObject.getString(EXTENSION_KEY);
            String flag = jsonObject.optString(FLAG, "");
            String callbackurl = jsonObject.optString(P_CALLBACK, "");
            // On success Unity receives only action "4" and result "0", and nothing from the
            // PayResult is forwarded. Failures go through unitySendErrorMessage with the PAY code.
            ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanCharge(UnityPlayer.currentActivity,
                    orderId, goodName, amount, serverId, roleName, roleLevel, true, extension, flag, callbackurl,
                    new CallbackHandler.OnChargeListener() {
                        @Override
                        public void onSuccess(PayResult payResult) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put(ACTION_CODE_KEY, PAY);
                                jsonObject.put(RET_CODE_KEY, "0");
                                UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            unitySendErrorMessage(PAY, errorCode, errorMsg);
                        }
                    });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * data is passed to the SDK unchanged, and this bridge sends no reply for it.
     */
    public static void scan(String data) {
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).scan(UnityPlayer.currentActivity, data);
    }

    public static void exit() {
        // Which callback fires decides exit_type in the reply: onChannelExit sends
        // EXIT_TYPE_CHANNEL (2) and onGameExit sends EXIT_TYPE_GAME (1).
        ValroVanSdk.getInstance(UnityPlayer.currentActivity).ValroVanExit(UnityPlayer.currentActivity, new CallbackHandler.OnExitListener() {
            @Override
            public void onChannelExit() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, EXIT);
                    jsonObject.put(RET_CODE_KEY, "0");
                    jsonObject.put(EXIT_TYPE_KEY, EXIT_TYPE_CHANNEL);
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGameExit() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(ACTION_CODE_KEY, EXIT);
                    jsonObject.put(RET_CODE_KEY, "0");
                    jsonObject.put(EXIT_TYPE_KEY, EXIT_TYPE_GAME);
                    UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns nothing and replies at once with action "6": the id is read synchronously from
     * ValroVanPush. If getPushId gives null, put removes the key and the reply has no push_token.
     */
    public static void getPushToken() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ACTION_CODE_KEY, PUSH);
            jsonObject.put(RET_CODE_KEY, "0");
            jsonObject.put(PUSH_TOKEN, ValroVanPush.getPushId(UnityPlayer.currentActivity));
            UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * type and role_create_time are required, because getString throws JSONException when either
     * is missing, and then nothing reaches the SDK. The other read fields default to "", while
     * mount and partyname are fixed to "" and sex to "0".
     */
    public static void setRoleData(String data) {
        try {
            JSONObject object = new JSONObject(data);
            GameRoleBean bean = new GameRoleBean();
            bean.setBalance(object.optString(BALANCE_KEY, ""));
            bean.setLevel(object.optString(ROLE_LEVEL_KEY, ""));
            bean.setMount("");
            bean.setPartyname("");
            bean.setRoleid(object.optString(ROLE_ID_KEY, ""));
            bean.setRolename(object.optString(ROLE_NAME_KEY, ""));
            bean.setServer_id(object.optString(SERVER_ID_KEY, ""));
            bean.setServer_name(object.optString(SERVER_NAME_KEY, ""));
            bean.setSex("0");
            bean.setSword(object.optString(SWORD, ""));
            bean.setType(object.getString(COLLECT_TYPE));
            // optString without a fallback also yields "" for a missing key, matching the other
            // optional fields.
            bean.setVip(object.optString(VIP));
            bean.setRoleCreateTime(object.getString(ROLE_CREATE_TIME));
            bean.setChannel(object.optString(CHANNEL, ""));
            ValroVanSdk.getInstance(UnityPlayer.currentActivity).setRoleData(UnityPlayer.currentActivity, bean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The SDK method is reached by the name "isRoot" with empty args. A null result counts as
     * false, and a non-null result must be a Boolean for the cast to succeed.
     */
    public static boolean isRoot() {
        Object result = ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanInvokeMethod(
                UnityPlayer.currentActivity, "isRoot", "");
        if (result != null) {
            return (boolean) result;
        } else {
            return false;
        }
    }

    /**
     * Same pattern as isRoot, with the method name "isEmulatorSpec".
     */
    public static boolean isEmulator() {
        Object result = ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanInvokeMethod(
                UnityPlayer.currentActivity, "isEmulatorSpec", "");
        if (result != null) {
            return (boolean) result;
        } else {
            return false;
        }
    }

    /**
     * Both returns the id and sends it to Unity with action "16". A null SDK result becomes
     * "unknown" in both places, and the returned value is unaffected if building the message
     * fails.
     */
    public static String getUuid() {
        Object result = ValroVanSdk.getInstance(UnityPlayer.currentActivity).valroVanInvokeMethod(
                UnityPlayer.currentActivity, "getDeviceUUIDSpec", "");
        String uuid;
        if (result != null) {
            uuid = (String) result;
        } else {
            uuid = "unknown";
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ACTION_CODE_KEY, UUID);
            jsonObject.put(RET_CODE_KEY, "0");
            jsonObject.put(UUID_KEY, uuid);
            UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return uuid;
    }


    /**
     * Shared failure reply for the INIT, LOGIN and PAY callbacks: result "-1" plus the SDK's error
     * code and message. A null errorMsg drops the error_msg key from the reply.
     */
    static void unitySendErrorMessage(String action, int errorCode, String errorMsg) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(ACTION_CODE_KEY, action);
            jsonObject.put(RET_CODE_KEY, "-1");
            jsonObject.put(ERROR_CODE_KEY, errorCode);
            jsonObject.put(ERROR_MSG_KEY, errorMsg);
            UnityPlayer.UnitySendMessage(GAME_OBJ_NAME, CALLBACK_FUNC, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
