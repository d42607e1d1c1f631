/*
 * A single process-wide instance, built from the first activity's application context, loads
 * assets/channel.properties once and publishes the host and the device language through
 * FusionSdkContext, where the fusion OkHttpAsyncTask reads the host. Init has to come before
 * charge. Init stores the app key in FusionSdkContext and its answer in
 * FusionSdkContext.initResult, and charge signs with that key and sends that answer's access
 * token. Server calls run asynchronously and report to the game's listeners. The lifecycle methods
 * pass each event to the one platform object, and a scan result goes to CallbackHandler's compat
 * listener before the platform sees it.
 */
package com.valrovan.sdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.zxing.ln.client.ln.CaptureActivity;
import com.valrovan.activity.UpdateDialogActivity;
import com.valrovan.official.dto.ParamsRequest;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.common.IResponse;
import com.valrovan.sdk.common.ThridPartyPlatform;
import com.valrovan.sdk.dto.InitResponse;
import com.valrovan.sdk.exception.ValroVanFusionException;
import com.valrovan.sdk.oknet.OkHttpAsyncTask;
import com.valrovan.sdk.platform.GooglePlatform;
import com.valrovan.sdk.util.AndroidUtil;
import com.valrovan.sdk.util.StringUtils;
import com.valrovan.sdk.vo.AppInfo;
import com.valrovan.sdk.vo.GameRoleBean;
import com.valrovan.sdk.vo.InitResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.json.JSONObject;

/**
 * The fusion SDK the game calls: its init and orders go to the fusion server (ln_host of
 * assets/channel.properties), everything else to the platform, GooglePlatform, which also gets
 * the activity's life events.
 */
public class ValroVanSdk {

    /**
     * Code given to OnInitListener.onFailure when valroVanInit gets no app info, or an empty id or
     * secret, before any request is made.
     */
    public static final int PARAM_ERROR = -100;
    /**
     * Request code of the scanner activity; onActivityResult reads a scan result only when the
     * returned code matches this one.
     */
    public static final int REQUEST_SCAN = 0x5CA;

    /**
     * Assigned only by getInstance, and only while null, so the properties and the platform last
     * as long as the process.
     */
    private static ValroVanSdk sInstance;
    private final Properties properties = new Properties();
    /**
     * The one platform that login, logout, exit, role data, payment, other invoked methods and
     * every lifecycle event go to; it keeps its state between calls because the SDK is a
     * singleton.
     */
    private final ThridPartyPlatform platform = new GooglePlatform();

    private ValroVanSdk(Context context) {
        // A missing or unreadable channel.properties is only logged; the properties then stay
        // empty, so ln_host and ln_fusion_ver read as null.
        try (InputStream in = context.getAssets().open("channel.properties")) {
            properties.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set in the constructor so the host is in place before any fusion request is built, since
        // OkHttpAsyncTask.host() answers with this static field.
        FusionSdkContext.host = properties.getProperty("ln_host");
        // Taken once at construction, for example "en" for an English locale, so a later change of
        // locale is not seen by init.
        FusionSdkContext.language = Locale.getDefault().getLanguage();
    }

    /**
     * Synchronized so two threads can't build two instances; only the application context is kept,
     * so the singleton does not hold on to the first activity.
     */
    public static synchronized ValroVanSdk getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new ValroVanSdk(activity.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The fusion init with the game's app id and secret; its answer goes to
     * FusionSdkContext.initResult, then the platform inits and ends in listener.
     */
    public void valroVanInit(final Activity activity, AppInfo appInfo, final CallbackHandler.OnInitListener listener) {
        // Checked before anything is stored, so a call that fails here leaves the earlier app id
        // and key in FusionSdkContext as they were.
        if (appInfo == null || StringUtils.isEmpty(appInfo.getAppId()) || StringUtils.isEmpty(appInfo.getAppSeceret())) {
            listener.onFailure(PARAM_ERROR, "appId and appSecret are required");
            return;
        }
        // Stored before the request is sent, so valroVanCharge later signs its orders with this
        // same secret.
        FusionSdkContext.fusionAppId = appInfo.getAppId();
        FusionSdkContext.fusionAppKey = appInfo.getAppSeceret();
        // The init request carries the app id, the stored device id, the SDK version from the
        // properties, the language and the current time in milliseconds as text.
        ParamsRequest request = new ParamsRequest().put("app_id", appInfo.getAppId())
                .put("uuid", AndroidUtil.getUniqueID(activity))
                .put("version", properties.getProperty("ln_fusion_ver"))
                .put("language", FusionSdkContext.language)
                .put("time", String.valueOf(System.currentTimeMillis()));
        request.setApiUrl("/sdk/fusion/init");
        request.setAppsecret(appInfo.getAppSeceret());
        new OkHttpAsyncTask<>(new IResponse<InitResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(InitResponse response) {
                // Parsed once and kept in FusionSdkContext.initResult; valroVanCharge takes its
                // access token from here, so a charge needs an init that has completed.
                InitResult result = FusionSdkContext.initResult = InitResult.parse(response);
                // The dialog opens when there is a notice, an update or both; with an update and
                // no notice it still opens, pointing at this app's store page by its package name.
                if (!StringUtils.isEmpty(result.getNotice()) || result.isUpdate()) {
                    UpdateDialogActivity.showNoticeDialog(activity, null, result.getNotice(),
                            "market://details?id=" + activity.getPackageName(), result.isUpdate());
                }
                // The platform inits only after the fusion init succeeds, and it is handed the
                // listener, so success is reported from there; a fusion error goes to onError and
                // the platform never inits.
                platform.init(activity, properties, listener);
            }

            @Override
            public void onError(ValroVanFusionException exception) {
                // The server's or the local error code and message reach the game unchanged.
                listener.onFailure(exception.getErrorCode(), exception.getMessage());
            }
        }, InitResponse.class, activity).execute(request);
    }

    public void valroVanLogin(Activity activity) {
        platform.login(activity);
    }

    public void valroVanLogout(Activity activity) {
        platform.logout(activity);
    }

    public void ValroVanExit(Activity activity, CallbackHandler.OnExitListener listener) {
        platform.exit(activity, listener);
    }

    public void setRoleData(Context context, GameRoleBean bean) {
        platform.setRoleData(context, bean);
    }

    /**
     * Makes the order on the fusion server for the game's order, then the platform pays the
     * server's order (its answer's data: order_id and config.sku).
     */
    public void valroVanCharge(final Activity activity, String orderId, String goodName, long amount, String serverId,
                               String roleName, String roleLevel, boolean cancelAble, String extension, String flag,
                               String callbackUrl, final CallbackHandler.OnChargeListener listener) {
        // The amount is sent as its decimal text, so 600 becomes "600", and the current time in
        // milliseconds goes with each request.
        ParamsRequest request = new ParamsRequest().put("access_token", FusionSdkContext.initResult.getAccessToken())
                .put("cp_order_id", orderId).put("good_name", goodName).put("amount", String.valueOf(amount))
                .put("server_id", serverId).put("role_name", roleName).put("role_level", roleLevel)
                .put("extension", extension).put("flag", flag).put("callback_url", callbackUrl)
                .put("uuid", AndroidUtil.getUniqueID(activity))
                .put("time", String.valueOf(System.currentTimeMillis()));
        request.setApiUrl("/sdk/order/create");
        // Signed with the secret that valroVanInit stored, not with one passed in here.
        request.setAppsecret(FusionSdkContext.fusionAppKey);
        OkHttpAsyncTask<JsonObject> task = new OkHttpAsyncTask<>(new IResponse<JsonObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(JsonObject answer) {
                // The answer is parsed as a plain JsonObject, so an answer without a data member
                // hands the platform null.
                platform.parseOrderAndPay(activity, answer.getAsJsonObject("data"), listener);
            }

            @Override
            public void onError(ValroVanFusionException exception) {
                listener.onFailure(exception.getErrorCode(), exception.getMessage());
            }
        }, JsonObject.class, activity);
        // Set before execute, so the game's cancelAble applies to this request.
        task.setCancelAble(cancelAble);
        task.execute(request);
    }

    /**
     * The SDK's own answers (isRoot, isEmulatorSpec, getDeviceUUIDSpec); any other method is the
     * platform's.
     */
    public Object valroVanInvokeMethod(Activity activity, String method, String args) {
        // These three names are answered here and never reach the platform; any other name, null
        // included, goes to the platform, since each comparison is called on the literal.
        if ("isRoot".equals(method)) {
            return AndroidUtil.isRoot();
        } else if ("isEmulatorSpec".equals(method)) {
            return AndroidUtil.isEmulator();
        } else if ("getDeviceUUIDSpec".equals(method)) {
            return AndroidUtil.getUniqueID(activity);
        }
        return platform.invokeMethod(activity, method, args);
    }

    /** Opens the QR scanner; what it reads reaches the game as a compat callback. */
    public void scan(Activity activity, String data) {
        // The game's data goes along as the intent's "data" extra, and REQUEST_SCAN lets
        // onActivityResult pick out this result.
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class).putExtra("data", data), REQUEST_SCAN);
    }

    public void onCreate(Activity activity) {
        platform.onCreate(activity);
    }

    public void onStart(Activity activity) {
        platform.onStart(activity);
    }

    public void onRestart(Activity activity) {
        platform.onRestart(activity);
    }

    public void onResume(Activity activity) {
        platform.onResume(activity);
    }

    public void onPause(Activity activity) {
        platform.onPause(activity);
    }

    public void onStop(Activity activity) {
        platform.onStop(activity);
    }

    public void onDestroy(Activity activity) {
        platform.onDestroy(activity);
    }

    public void onNewIntent(Intent intent) {
        platform.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan that returns an intent is forwarded; a cancel or another request
        // code goes straight to the platform.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK && data != null) {
            try {
                // A read of abc becomes {"scan_result":"abc"}, the data of a compat callback under
                // channel valrovanOversea, platform ValroVanSdk and method scan.
                JSONObject result = new JSONObject().put("scan_result", data.getStringExtra(CaptureActivity.SCAN_RESULT));
                CallbackHandler.compatCallback("valrovanOversea", "ValroVanSdk", "scan", result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every result, the scan's included, so the platform's own requests get their
        // answers.
        platform.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        platform.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
