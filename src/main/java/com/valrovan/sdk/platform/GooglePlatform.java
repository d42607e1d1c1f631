/*
 * Connects the fusion SDK's platform interface to the ValroVan overseas SDK, Google Play billing
 * and three analytics back ends (Firebase, Facebook app events and AppsFlyer). init starts the
 * ValroVan API, registers the login and purchase callbacks, and re-sends any purchases whose
 * server notification failed earlier. The activity lifecycle methods pass through to that API once
 * init has set it. A payment runs from parseOrderAndPay to GooglePayManager.pay, returns through
 * paySuccess into doPayNotify, and then either consumes the purchase or saves it in the
 * "google_order" preferences for checkOrder to retry. invokeMethod dispatches named game requests:
 * email binding, the device uuid that enables step logs in onCreate, avatar cropping, the in-app
 * review and event reporting.
 */
package com.valrovan.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.exception.HttpAccessException;
import com.valrovan.official.exception.ParseJsonException;
import com.valrovan.official.google.ReportGameLogManager;
import com.valrovan.official.jsbridge.filechoose.ChooseFileManager;
import com.valrovan.official.logic.OverseaFloatManager;
import com.valrovan.official.open.Api;
import com.valrovan.official.open.CallbackHelper;
import com.valrovan.official.view.OverseaFloatView;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.sdk.agent.SdkAgent;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.common.IResponse;
import com.valrovan.sdk.common.ThridPartyPlatform;
import com.valrovan.sdk.dto.BaseRequest;
import com.valrovan.sdk.dto.BaseResponse;
import com.valrovan.sdk.dto.GooglePlayComsumeRequest;
import com.valrovan.sdk.dto.GooglePlayOrderLogRequest;
import com.valrovan.sdk.dto.LoginResponse;
import com.valrovan.sdk.exception.ValroVanFusionException;
import com.valrovan.sdk.js.FusionSdkJsApiAdapter;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.open.CallbackHandler;
import com.valrovan.sdk.util.AndroidUtil;
import com.valrovan.sdk.util.LogUtil;
import com.valrovan.sdk.util.Md5Util;
import com.valrovan.sdk.util.PreferencesHelper;
import com.valrovan.sdk.util.StringUtils;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.PayResult;
import com.ln.google.GooglePayManager;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Platform adapter whose state is filled in by init and onCreate. Most overrides guard on mApi,
 * but the file chooser paths and the analytics calls rely on init and onCreate having run first.
 */
public class GooglePlatform extends ThridPartyPlatform {

    private static final String TAG = "GooglePlatform";
    /**
     * Null until init runs; each login, logout, exit and lifecycle forward checks it, so those
     * calls do nothing before init.
     */
    private Api mApi;
    /**
     * Filled only by setAdjustList and read only by getAdjustEventCode; it is separate from the
     * Properties passed to init.
     */
    private Properties mProperties = new Properties();
    private Activity mActivity;
    /**
     * Listener from the most recent parseOrderAndPay call; the purchase callbacks and doPayNotify
     * report through it, so a later order replaces the target for any pending result.
     */
    private CallbackHandler.OnChargeListener mOnChargeListener;

    /**
     * Key names for the JSON record that doPayNotify saves after a failed notification and that
     * checkOrder reads back.
     */
    private static final String EXT = "ext";
    private static final String SKU = "sku";
    private static final String PAY_TOKEN = "payToken";

    private InputStream is;
    private JSONObject adjust;
    private JSONArray jsonArray;
    private JSONObject config;
    private FusionSdkJsApiAdapter mFusionSdkJsApiAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    private AppEventsLogger appEventsLogger;
    private ReviewManager reviewManager = null;
    private ChooseFileManager mChooseFileManager;
    /**
     * Holds one entry per purchase the server has not confirmed, keyed by the ext value, with a
     * JSON value of sku, payToken and ext.
     */
    private PreferencesHelper preferencesHelper;
    /**
     * Set only by the "sendGameDeviceUuid" method; while it is null or empty, onCreate's step
     * reporter sends nothing.
     */
    private String mGameUuid;
    /**
     * These four come from init's properties and default to ""; an empty game_id also disables
     * step reporting.
     */
    private String mLogKey;
    private String mLogUrl;
    private String mGameId;
    private String mChannelSign;

    private double amount;

    /**
     * Sets up every collaborator in order; the preferences helper has to exist before checkOrder
     * runs at the end of this method, and the callbacks registered here can fire later on other
     * call paths.
     */
    @Override
    public void init(final Activity activity, Properties properties, final CallbackHandler.OnInitListener listener) {
        mFusionSdkJsApiAdapter = FusionSdkJsApiAdapter.getInstance(activity);
        preferencesHelper = new PreferencesHelper(activity,"google_order");

        // Missing keys default to empty strings, so later checks can compare with "" instead of
        // null.
        mLogKey = properties.getProperty("log_key","");
        mLogUrl = properties.getProperty("log_url","");
        mGameId = properties.getProperty("game_id","");
        mChannelSign = properties.getProperty("channel_sign","");

        this.mActivity = activity;
        mApi = Api.getInstance();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(properties.getProperty("ln_appid"));
        appInfo.setAppSeceret(properties.getProperty("ln_appkey"));
        appInfo.setAdVer(properties.getProperty("ln_fusion_ver"));
        appInfo.setHost(FusionSdkContext.host);
        appInfo.setLanguage(FusionSdkContext.language);
        // Asynchronous; the fusion init listener receives success or failure only from this
        // callback, not when init returns.
        mApi.valroVanInit(activity, appInfo, new CallbackHelper.OnInitListener() {
            @Override
            public void onSuccess() {
                // Copies the anti-addiction flag and login notice from the fusion init result.
                // FusionSdkContext.initResult must already be set when valroVan init succeeds.
                ValroVanContext.initResultBean.isAntiAddiction = FusionSdkContext.initResult.isAntiAddiction();
                // Assumes FusionSdkContext.initResult is already set whenever the ValroVan init
                // succeeds; a null result would throw inside this callback.
                ValroVanContext.initResultBean.fusion_login_notice = FusionSdkContext.initResult.getLoginNotice();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }
        });

        // Registered once per init; ValroVan logout and login results reach the fusion
        // CallbackHandler through these methods.
        CallbackHelper.setOnUserListener(new CallbackHelper.OnUserListener() {
            @Override
            public void onLogout() {
                CallbackHandler.onLogoutSuccess();
            }

            @Override
            public void onLoginSuccess(final String account, final String unionUid, final String login_token) {
                // The floating web view is shown only when the SDK has provided a non-empty float
                // URL, and it is posted to the UI thread because this callback may arrive on
                // another thread.
                if (ValroVanContext.floatUrl != null && !ValroVanContext.floatUrl.isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OverseaFloatManager.getInstance().showOverseaFloatView(activity, ValroVanContext.floatUrl, mFusionSdkJsApiAdapter,mChooseFileManager);
                        }
                    });
                }

                Log.e(TAG,"account:"+account+"-unionUid:"+unionUid);
                // In repackage mode the ValroVan result goes through doFusionSdkLogin, which uses
                // getLoginParam to turn the three values into account, union_uid and login_token.
                // Otherwise the values go straight to CallbackHandler.
                if (SdkAgent.isRepackage()) {
                    doFusionSdkLogin(activity, true, new IResponse<LoginResponse>() {
                        @Override
                        public void onComplete(LoginResponse loginResponse) {
                            Bundle bundle = new Bundle();

                            // An is_new_user value of exactly 1 logs "registration" to all three
                            // back ends before "login", so a new user produces two events per back
                            // end and a returning user only "login". Both events share one empty
                            // bundle.
                            if (1 == loginResponse.data.getIs_new_user()){
                            Log.e(TAG,"new_user");

                                // firebase
                                mFirebaseAnalytics.logEvent("registration",bundle);
                                Log.e(TAG,"firebase-用户注册上报-registration");
                                //facebook
                                if(appEventsLogger != null){
                                    appEventsLogger.logEvent("registration");
                                    Log.e(TAG,"fb手动事件-用户注册上报-registration");
                                }
                                //appsflyer
                                AppsFlyerLib.getInstance().logEvent(activity, "registration", null, null);
                                Log.e(TAG,"appsflyer-用户注册上报-registration");
                            }
                            // firebase
                            mFirebaseAnalytics.logEvent("login",bundle);
                            Log.e(TAG,"firebase-登录上报-login");
                            //facebook
                            if(appEventsLogger != null){
                                appEventsLogger.logEvent("login");
                                Log.e(TAG,"fb手动事件-登录上报-login");
                            }
                            //appsflyer
                            AppsFlyerLib.getInstance().logEvent(activity, "login", null, null);
                            Log.e(TAG,"appsflyer-登录上报-login");
                        }

                        // Login errors and start notifications are ignored here, so a failed
                        // fusion login sends no analytics event.
                        @Override
                        public void onError(ValroVanFusionException exception) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }, account, unionUid, login_token);
                } else {
                    CallbackHandler.onLoginSuccess(account, unionUid, login_token);
                }
            }

            @Override
            public void onLoginFailure(int code, String msg) {
                CallbackHandler.onLoginFailure(code, msg);
            }
        });

        // The billing callbacks route Play results back here: success goes to server notification,
        // failure goes to the current charge listener, and step messages go to the order log.
        GooglePayManager.getInstance().init(activity, new GooglePayManager.GooglePayCallback() {
            @Override
            public void paySuccess(Purchase purchase, String sku, String payToken, String ext, boolean isSupplement) {
                // isSupplement is passed through unchanged; doPayNotify uses it to decide whether
                // the charge listener hears about the result.
                doPayNotify(purchase, sku, payToken, ext, isSupplement);
            }

            @Override
            public void payFailure(int code, String msg) {
                if (mOnChargeListener != null) {
                    // An empty message is replaced with the code, so code 6 with "" becomes "Pay
                    // failed :6".
                    msg = msg.isEmpty() ? "Pay failed :"+code : msg;
                    mOnChargeListener.onFailure(code, msg);
                }
            }

            @Override
            public void payStep(String orderId, String step, String msg) {
                try{
                    // Order step logs are sent only when the init result enables SDK logging; any
                    // exception, including one from a null init result, is printed and dropped so
                    // billing goes on.
                    if (FusionSdkContext.initResult.isSdkLog()) {
                        doOrderLog(orderId, step, msg);
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        });
        // Re-sends saved purchases at startup, before any new order is placed.
        checkOrder();

        Log.e(TAG,"fb手动事件-appevent激活");
        // The Facebook logger is created at the end of init; every use elsewhere checks it for
        // null, so events from a login callback that fires first skip Facebook only.
        appEventsLogger = AppEventsLogger.newLogger(activity);
        //facebook-appevent开启调试日志
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    @Override
    public void login(Activity activity) {
        if (mApi != null) {
            mApi.valroVanLogin(activity);
        }
    }

    @Override
    public void logout(Activity activity) {
        if (mApi != null) {
            mApi.valroVanLogout(activity);
        }
    }

    /**
     * Without an initialised API the exit is treated as a game exit, so the caller still gets a
     * callback.
     */
    @Override
    public void exit(Activity activity, final CallbackHandler.OnExitListener onExitListener) {
        if (mApi != null) {
            mApi.ValroVanExit(activity, new CallbackHelper.OnExitListener() {
                @Override
                public void onGameExit() {
                    if (onExitListener != null) {
                        onExitListener.onGameExit();
                    }
                }

                @Override
                public void onChannelExit() {
                    if (onExitListener != null) {
                        onExitListener.onChannelExit();
                    }
                }
            });
        } else {
            if (onExitListener != null) {
                onExitListener.onGameExit();
            }
        }
    }

    /**
     * Copies each field one by one into the ValroVan role bean because the two GameRoleBean
     * classes are different types. Role type "1" also sends a "creat_role" event, whether or not
     * the API is set.
     */
    @Override
    public void setRoleData(Context context, GameRoleBean gameRoleInfo) {
        if (mApi != null) {
            com.valrovan.official.vo.GameRoleBean gameRoleBean = new com.valrovan.official.vo.GameRoleBean();

            gameRoleBean.setBalance(gameRoleInfo.getBalance());
            gameRoleBean.setChannel(gameRoleInfo.getChannel());
            gameRoleBean.setLevel(gameRoleInfo.getLevel());
            gameRoleBean.setMount(gameRoleInfo.getMount());
            gameRoleBean.setPartyname(gameRoleInfo.getPartyname());
            gameRoleBean.setRoleid(gameRoleInfo.getRoleid());
            gameRoleBean.setRolename(gameRoleInfo.getRolename());
            gameRoleBean.setServer_id(gameRoleInfo.getServer_id());
            gameRoleBean.setSex(gameRoleInfo.getSex());
            gameRoleBean.setSword(gameRoleInfo.getSword());
            gameRoleBean.setType(gameRoleInfo.getType());
            gameRoleBean.setVip(gameRoleInfo.getVip());

            mApi.setRoleData(context, gameRoleBean);
        }


        // Only type "1" counts as role creation; other types update the role data without
        // analytics.
        if (gameRoleInfo.getType().equals("1")){

            Bundle bundle = new Bundle();
            // firebase
            mFirebaseAnalytics.logEvent("creat_role",bundle);
            Log.e(TAG,"firebase-创角上报-creat_role");
            //fb
            if(appEventsLogger != null){
                appEventsLogger.logEvent("creat_role");
                Log.e(TAG,"fb手动事件-创角上报-creat_role");
            }
            //appsflyer
            AppsFlyerLib.getInstance().logEvent(mActivity, "creat_role", null, null);
            Log.e(TAG,"appsflyer-创角上报-creat_role");
        }


    }

    /**
     * Creates the file chooser that onActivityResult and onRequestPermissionsResult call without
     * null checks, so onCreate must run before either of them.
     */
    @Override
    public void onCreate(final Activity activity) {
        if (mApi != null) {
            mApi.onCreate(activity);
        }
        mChooseFileManager = new ChooseFileManager(activity);

        // The callback is run by ReportGameLogManager at points in the game's flow; each call
        // turns the step index and name into one signed request to log_url.
        ReportGameLogManager.getInstance().init(new ReportGameLogManager.ReportGameLogCallback() {
            @Override
            public void report(final int step, final String stepName) {
                // 开发者需要上报的地方 调用该方法
                if (mGameUuid == null || "".equals(mGameUuid) || "".equals(mGameId)) {
                    return;
                }
                Log.d(TAG, "index:" + step  + ", name:" + stepName);
                // Each report runs on its own new thread; every exception from building or sending
                // the request is printed and dropped, so one failed report does not affect later
                // ones.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ReportGameLogManager.getInstance().reportLog(activity, mLogUrl, createRequest(activity, step, stepName, mGameUuid));
                        } catch(HttpAccessException e) {
                            e.printStackTrace();
                        } catch(ParseJsonException e) {
                            e.printStackTrace();
                        } catch(Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
    }

    /**
     * Builds the step-log request. The sign is the MD5 of "time=<seconds>&key=<log_key>", so a
     * time of 1000 and key "k" signs "time=1000&key=k". The same time string goes into the request
     * for the server to check.
     */
    private ReportGameLogManager.ReportLogRequest createRequest(Activity activity, int step, String stepName, String gameUuid) {
        long unixTime = System.currentTimeMillis() / 1000;
        String strUnixTime = unixTime + "";
        // Integer.parseInt round-trips the seconds, which requires the value to fit in an int (at
        // most 2147483647), otherwise it throws NumberFormatException.
        String myTime = "" + Integer.parseInt(strUnixTime);
        String sign = Md5Util.getMd5("time=" + myTime + "&key=" + mLogKey);
        ReportGameLogManager.ReportLogRequest request = new ReportGameLogManager.ReportLogRequest();
        request.setChannel_sign(mChannelSign);
        request.setGame_id(mGameId);
        request.setGame_name(AndroidUtil.getApkName(activity));
        request.setModel(AndroidUtil.getDeviceProduct(activity));
        request.setNet(AndroidUtil.getNetWorkType(activity));
        request.setRd_device_id(gameUuid);
        request.setSign(sign);
        request.setStep_name(stepName);
        request.setStep("" + step);
        request.setTime(myTime);
        return request;
    }

    @Override
    public void onStop(Activity activity) {
        if (mApi != null) {
            mApi.onStop(activity);
        }

    }

    @Override
    public void onDestroy(Activity activity) {
        if (mApi != null) {
            mApi.onDestroy(activity);
        }

    }

    /**
     * Billing's onResume runs only after init, since the guard is on the API and GooglePayManager
     * is also initialised in init.
     */
    @Override
    public void onResume(Activity activity) {
        if (mApi != null) {
            GooglePayManager.getInstance().onResume();
            mApi.onResume(activity);
        }

    }

    @Override
    public void onPause(Activity activity) {
        if (mApi != null) {
            mApi.onPause(activity);
        }

    }

    @Override
    public void onStart(Activity activity) {
        if (mApi != null) {
            mApi.onStart(activity);
        }

    }


    @Override
    public void onRestart(Activity activity) {
        if (mApi != null) {
            mApi.onRestart(activity);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        if (mApi != null) {
            mApi.onNewIntent(intent);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mApi != null) {
            mApi.onActivityResult(requestCode, resultCode, data);
        }
        // Forwarded even when the API is null, so a file picked in the float web view still
        // reaches the chooser created in onCreate.
        mChooseFileManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mChooseFileManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Stores the listener before the API check, so even an early return replaces the listener for
     * pending purchase results. Saved orders are retried first, then sku is read from config and
     * order_id from the top level.
     */
    @Override
    public void parseOrderAndPay(Context context, JsonObject jsonObj, CallbackHandler.OnChargeListener onChargeListener) {
        mOnChargeListener = onChargeListener;
        if (mApi == null) {
            return;
        }

        // Replays unconfirmed purchases before the new one; those replays run as supplements and
        // do not call the listener.
        checkOrder();

        try {
            String sku = jsonObj.get("config").getAsJsonObject().get(SKU).getAsString();
            String orderId = jsonObj.get("order_id").getAsString();

            // Uses the activity from init rather than the passed context, because the Play
            // purchase flow needs an Activity.
            GooglePayManager.getInstance().pay(mActivity, sku, orderId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each method name is checked in its own if block, and the result is always null, so callers
     * get nothing back and unknown names do nothing.
     */
    @Override
    public Object invokeMethod(final Activity activity, String method, String params) {
        Log.e(TAG,"methodName-"+method+"-params-"+params);

        if ("gotoBindEmail".equals(method)) {
            // Opens the float web view on the UI thread only if the SDK has provided a float URL,
            // otherwise it just logs.
            if(ValroVanContext.floatUrl != null && !ValroVanContext.floatUrl.isEmpty())
            {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OverseaFloatView.showWebView(activity, ValroVanContext.floatUrl, mFusionSdkJsApiAdapter,mChooseFileManager);
                    }
                });
            } else {
                LogUtil.Info.i(TAG, "gotoBindEmail.floatUrl is null or empty");
            }
        }

        if ("sendGameDeviceUuid".equals(method)){
            String uuid = "";
            try {
                // A missing uuid key or bad JSON leaves uuid as "", which still overwrites
                // mGameUuid and so turns step reporting off.
                uuid = new JSONObject(params).get("uuid").toString();
                Log.e(TAG,"uuid:"+uuid);
            } catch (JSONException e){
                e.printStackTrace();
            } catch (NullPointerException npe){
                npe.printStackTrace();
            }
            mGameUuid = uuid;
        }

        // Starts a square crop of the given image into icon.jpg in the app's external files
        // directory, limited to 100 by 100 pixels. The crop result comes back through the host
        // activity's onActivityResult.
        if ("doCrop".equals(method)){
            Log.e(TAG,"第三方裁剪库-");

            String cropUriStr = "";
            try {
                cropUriStr = new JSONObject(params).get("cropUriStr").toString();
                Log.e(TAG,"cropUriStr:"+cropUriStr);
            } catch (JSONException e){
                e.printStackTrace();
            } catch (NullPointerException npe){
                npe.printStackTrace();
            }


            // The output file name is fixed, so each crop overwrites the previous icon.jpg.
            File file = new File(activity.getExternalFilesDir(null), "icon.jpg");
            Uri cropUri = Uri.parse(cropUriStr);//旧
            Uri croppedUri = Uri.fromFile(file);//新
            Log.e(TAG,"cropUri:"+cropUri);
            UCrop.Options options = new UCrop.Options();
             options.setHideBottomControls(true);//不显示底部工具栏

            UCrop.of(cropUri, croppedUri)
                  .withAspectRatio(1, 1)
                  .withMaxResultSize(100, 100)
                  .withOptions(options)
                  .start(activity);
        }

        if ("openGoogleGrade".equals(method)){
            Log.e(TAG,"params-"+params);

            // The review manager is created on first use and reused for later requests.
            if (reviewManager == null) {
                reviewManager = ReviewManagerFactory.create(activity);
            }
                // The review flow needs two asynchronous steps: request a ReviewInfo, then launch
                // the flow with it. Both outcomes report to the game through compatCallback under
                // the same module and method names.
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                    @Override
                    public void onComplete(Task<ReviewInfo> task) {
                        if (task.isSuccessful()) {
                            // We can get the ReviewInfo object
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = reviewManager.launchReviewFlow(activity, reviewInfo);
                            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    // The flow has finished. The API does not indicate whether the user
                                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                                    // matter the result, we continue our app flow.
                                    Log.e(TAG,"GoogleGrade Complete");
                                    // The review API reports only that the flow ended, so this
                                    // callback sends a fixed completion message whether or not a
                                    // review was written.
                                    JSONObject msg = new JSONObject();
                                    try{
                                        msg.put("上报结果：", "openGoogleGrade-onComplete");
                                        CallbackHandler.compatCallback("valrovanOversea", "GooglePlatform", "openGoogleGrade", msg);
                                    } catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else {
                            // A failed request sends the exception text back to the game instead
                            // of launching the flow.
                            Log.e(TAG,"GoogleGrade Error-"+task.getException());
                            JSONObject msg = new JSONObject();
                            try{
                                msg.put("上报结果：", "openGoogleGrade-Error-"+task.getException());
                                CallbackHandler.compatCallback("valrovanOversea", "GooglePlatform", "openGoogleGrade", msg);
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }
                });
        }

        // params must be a JSON object with event_name. The name "value" means a purchase and
        // expands into three events per back end. Any other name is forwarded unchanged with no
        // parameters.
        if ("reportEvent".equals(method)){

            Bundle bundle = new Bundle();
            JSONObject obj = null;

            try {
                obj = new JSONObject(params);
                Log.e(TAG,"params-"+params);
                Log.e(TAG,"get-"+obj.getString("event_name"));
                if (obj.getString("event_name").equals("value")){

                    Bundle bundleFirebase = new Bundle();
                    Bundle bundleFB = new Bundle();
                    String dataJSON = null;
                    JSONObject data = null;

                    try {
                        // The data field is itself a JSON string inside params, so it is parsed a
                        // second time; if it is missing or empty, no purchase event is sent.
                        dataJSON = new JSONObject(params).optString("data",null);
                        if (dataJSON != null && !dataJSON.isEmpty()){
                            data = new JSONObject(dataJSON);
                            // get throws when a key is missing. goodsName and goodsId are also
                            // read by the log line below, so all eight keys must be present, or
                            // the JSONException catch skips every purchase event.
                            String purchaseId = data.get("purchaseId").toString();
                            String amount = data.get("amount").toString();
                            String currency = data.get("currency").toString();
                            String roleId = data.get("roleId").toString();
                            String roleName = data.get("roleName").toString();
                            String orderId = data.get("orderId").toString();
                            Log.e(TAG,"purchaseId-"+purchaseId+"amount-"+amount+"-currency-"+currency+"-roleId"+roleId+"-roleName"+roleName+"-orderId"+orderId+"-goodsName"+data.get("goodsName").toString()+"-goodsId"+data.get("goodsId").toString());

                            // The payer event goes out first, with the still-empty bundle.
                            mFirebaseAnalytics.logEvent("purchase_player_number",bundleFirebase);
                            Log.e(TAG,"firebase-充值人数上报-purchase_player_number");

                            //fb
                            if(appEventsLogger != null){
                                appEventsLogger.logEvent("purchase_player_number");
                                Log.e(TAG,"fb手动事件-充值人数上报-purchase_player_number");
                            }

                            //appsflyer
                            AppsFlyerLib.getInstance().logEvent(activity, "purchase_player_number", null, null);
                            Log.e(TAG,"appsflyer-充值人数上报-purchase_player_number");

                            // bundleFirebase is reused and grows with each event: purchase_revenue
                            // carries value, and the per-item event carries value, currency and
                            // orderId. For an amount of "4.99" and currency "USD", the item event
                            // gets value 4.99, currency USD and the order id.
                            bundleFirebase.putDouble("value", Double.parseDouble(amount));
                            mFirebaseAnalytics.logEvent("purchase_revenue",bundleFirebase);
                            Log.e(TAG,"firebase-充值金额上报-purchase_revenue");

                            //fb
                            if(appEventsLogger != null){
                                // bundleFB grows the same way, so the Facebook item event also
                                // carries revenue along with currency and order id. Here revenue
                                // stays a string, while Firebase gets a double.
                                bundleFB.putString("revenue",amount);
                                appEventsLogger.logEvent("purchase_revenue",bundleFB);
                                Log.e(TAG,"fb手动事件-充值金额上报-purchase_revenue");
                            }

                            //appsflyer
                            Map<String, Object> value = new HashMap<>();
                            // AppsFlyer receives the revenue as the original string, not a parsed
                            // number.
                            value.put("af_revenue", amount);
                            AppsFlyerLib.getInstance().logEvent(activity, "purchase_revenue", value, null);
                            Log.e(TAG,"appsflyer-充值金额上报-purchase_revenue");

                            bundleFirebase.putString("currency",currency);
                            bundleFirebase.putString("orderId",orderId);
                            // The event name is the purchaseId value itself, so each product
                            // produces its own event name in every back end.
                            mFirebaseAnalytics.logEvent(data.getString("purchaseId"),bundleFirebase);
                            Log.e(TAG,"firebase-充值具体事项上报-"+data.getString("purchaseId"));

                            //fb
                            if(appEventsLogger != null){
                                bundleFB.putString("fb_currency",currency);
                                bundleFB.putString("fb_order_id",orderId);
                                appEventsLogger.logEvent(data.getString("purchaseId"),bundleFB);
                                Log.e(TAG,"fb手动事件-充值具体事项上报-"+data.getString("purchaseId"));
                            }

                            //appsflyer
                            Map<String, Object> value2 = new HashMap<>();
                            value2.put("af_currency", currency);
                            value2.put("af_order_id", orderId);
                            AppsFlyerLib.getInstance().logEvent(activity, data.getString("purchaseId"), value2, null);
                            Log.e(TAG,"appsflyer-充值具体事项上报-"+data.getString("purchaseId"));
                        }
                    } catch (JSONException e){
                        e.printStackTrace();
                    }

                } else{
                    // Non-purchase events use event_name directly as the event name in all three
                    // back ends, with an empty bundle for Firebase and no values elsewhere.
                    mFirebaseAnalytics.logEvent(obj.getString("event_name"),bundle);//获取事件名上报左侧分析
                    Log.e(TAG,"firebase-非充值埋点上报-"+obj.getString("event_name"));

                    //fb
                    if(appEventsLogger != null){
                        appEventsLogger.logEvent(obj.getString("event_name"));
                        Log.e(TAG,"fb手动事件-非充值埋点上报-"+obj.getString("event_name"));
                    }

                    //appsflyer
                    AppsFlyerLib.getInstance().logEvent(activity, obj.getString("event_name"),null,null);
                    Log.e(TAG,"appsflyer-非充值埋点上报-"+obj.getString("event_name"));
                }

            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 检查没处理的订单
     */
    private void checkOrder() {
        // Re-sends every saved purchase record as a supplement: there is no Purchase object, so
        // nothing is consumed and the listener is not called. A successful resend removes the
        // record inside doPayNotify.
        Log.d(TAG, "checkOrder");
        // One try surrounds the whole loop, so a bad record (invalid JSON or a missing key) stops
        // the retry of every record after it until the next call.
        try {
            Map<String, ?> counts = preferencesHelper.getAll();
            if (counts != null && counts.size() > 0) {
                Iterator<String> iterator = counts.keySet().iterator();
                while (iterator.hasNext()) {
                    JSONObject json;
                    // The iterator's key is used to read the value back as a string.
                    String ss = preferencesHelper.getString(iterator.next(), "");
                    if (!"".equals(StringUtils.isEmpty(ss))) {
                        json = new JSONObject(ss);
                        String sku = json.getString(SKU);
                        String payToken = json.getString(PAY_TOKEN);
                        String ext = json.getString(EXT);
                        doPayNotify(null, sku, payToken, ext, true);
                        LogUtil.i(TAG, json.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 充值通知服务器
     *
     * @param purchase
     * @param sku
     * @param payToken
     * @param ext
     * @param isSupplement
     */
    private void doPayNotify(final Purchase purchase, final String sku, final String payToken, final String ext, final boolean isSupplement) {
        // Notifies the server about a purchase. On success the record keyed by ext is removed, and
        // a live purchase is consumed. On failure the sku, token and ext are saved under ext so
        // checkOrder can retry. Only non-supplement calls reach the charge listener.
        Log.d(TAG, "doPayNotify, sku:" + sku + ",payToken:" + payToken + "orderId:" + ext);
        OkHttpAsyncTask<BaseResponse> task = new OkHttpAsyncTask<>(new IResponse<BaseResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(BaseResponse baseResponse) {
                // The listener gets a result with amount 0 and identifier "googleplay"; the actual
                // price is not passed on here.
                if (mOnChargeListener != null) {
                    PayResult result = new PayResult();
                    result.setAmount(0L);
                    result.setPayIdentify("googleplay");
                    if (mOnChargeListener != null && !isSupplement) {
                        mOnChargeListener.onSuccess(result);
                    }
                }
                // The record is removed on every successful notification, whether this was a first
                // attempt or a retry.
                preferencesHelper.removeKey(ext);
                //清除json
                if (purchase != null) {
                    // Consumption happens only after the server has confirmed, and only for a live
                    // purchase; retries from checkOrder pass null and skip it.
                    GooglePayManager.getInstance().handleConsumePurchase(purchase);
                }
            }

            @Override
            public void onError(ValroVanFusionException exception) {
                JSONObject json = new JSONObject();
                try {
                    json.put(SKU, sku);
                    json.put(PAY_TOKEN, payToken);
                    json.put(EXT, ext);
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Saving under ext overwrites any earlier record for the same order, so repeated
                // failures leave one record, not several.
                preferencesHelper.setString(ext, json.toString());
                if (mOnChargeListener != null && !isSupplement) {
                    mOnChargeListener.onFailure(exception.getErrorCode(), exception.getMessage());
                }
            }
        }, BaseResponse.class, mActivity);
        // The notification task cannot be cancelled, so leaving the screen does not drop a result
        // the server may have recorded.
        task.setCancelAble(false);
        task.execute(getPayNotifyRequest(sku, payToken, ext));
    }

    /**
     * Builds the Google notify request from the init result's access token and the fusion app key.
     * The time here is in milliseconds, unlike the seconds used for step logs.
     */
    private BaseRequest getPayNotifyRequest(String sku, String payToken, String ext) {
        GooglePlayComsumeRequest googlePlayComsumeRequest = new GooglePlayComsumeRequest();
        googlePlayComsumeRequest.setAccess_token(FusionSdkContext.initResult.getAccessToken());
        googlePlayComsumeRequest.setApiUrl("/sdk/google/notify");
        googlePlayComsumeRequest.setAppsecret(FusionSdkContext.fusionAppKey);
        googlePlayComsumeRequest.setPay_token(payToken);
        googlePlayComsumeRequest.setProduct_id(sku);
        googlePlayComsumeRequest.setExt(ext);
        googlePlayComsumeRequest.setTime(String.valueOf(System.currentTimeMillis()));
        return googlePlayComsumeRequest;
    }

    /**
     * Sends one order-step log; the start, success and error callbacks are empty, so the outcome
     * is not tracked or retried.
     */
    private void doOrderLog(final String orderId, final String step, final String msg) {
        Log.d(TAG, "doOrderLog, orderId:" + orderId + ",type:" + step + ", msg:" + msg);
        OkHttpAsyncTask<BaseResponse> task = new OkHttpAsyncTask<>(new IResponse<BaseResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(BaseResponse baseResponse) {
            }

            @Override
            public void onError(ValroVanFusionException reason) {
            }
        }, BaseResponse.class, mActivity);
        task.setCancelAble(false);
        task.execute(getOrderLogRequest(orderId, step, msg));
    }

    /**
     * The log request identifies the device by AndroidUtil's unique ID and the app by the fusion
     * app id, with a millisecond timestamp.
     */
    private BaseRequest getOrderLogRequest(final String orderId, final String step, final String msg) {
        GooglePlayOrderLogRequest googlePlayOrderLogRequest = new GooglePlayOrderLogRequest();
        googlePlayOrderLogRequest.setUuid(AndroidUtil.getUniqueID(mActivity));
        googlePlayOrderLogRequest.setApp_id(FusionSdkContext.fusionAppId);
        googlePlayOrderLogRequest.setApiUrl("/sdk/android/sdkLog");
        googlePlayOrderLogRequest.setAppsecret(FusionSdkContext.fusionAppKey);
        googlePlayOrderLogRequest.setAccess_token(FusionSdkContext.initResult.getAccessToken());
        googlePlayOrderLogRequest.setOrder_id(orderId);
        googlePlayOrderLogRequest.setType(step);
        googlePlayOrderLogRequest.setMsg(msg);
        googlePlayOrderLogRequest.setTime("" + System.currentTimeMillis());
        return googlePlayOrderLogRequest;
    }

    /**
     * Returns the value stored for eventIdentify in mProperties, or null when setAdjustList has
     * not stored that key.
     */
    private String getAdjustEventCode(String eventIdentify) {
        Log.e(TAG,"adjust-"+ mProperties.getProperty(eventIdentify));
        return mProperties.getProperty(eventIdentify);
    }

    /**
     * Copies every top-level key of the JSON object into mProperties as its toString value, so
     * nested objects are stored as JSON text. A failed read skips only that key.
     */
    private void setAdjustList(JSONObject jsonObj) {
        Iterator<String> it = jsonObj.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                Object value = jsonObj.get(key);
                mProperties.setProperty(key, value.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Expects at least three values in the order onLoginSuccess passes them (account, union uid,
     * login token); fewer values throw ArrayIndexOutOfBoundsException.
     */
    @Override
    protected JSONObject getLoginParam(String... params) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("account", params[0]);
        jo.put("union_uid", params[1]);
        jo.put("login_token", params[2]);
        return jo;
    }

}
