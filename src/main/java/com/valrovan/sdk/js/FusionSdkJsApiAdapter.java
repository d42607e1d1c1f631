package com.valrovan.sdk.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.valrovan.sdk.open.ValroVanSdk;

/**
 * The JavaScript interface of the SDK's web pages: a page's invokeMethod(method, params) is the
 * game's valroVanInvokeMethod on the activity the pages show on.
 */
public class FusionSdkJsApiAdapter {

    private static FusionSdkJsApiAdapter sInstance;
    private final Activity activity;

    private FusionSdkJsApiAdapter(Activity activity) {
        this.activity = activity;
    }

    public static synchronized FusionSdkJsApiAdapter getInstance(Activity activity) {
        if (sInstance == null || sInstance.activity != activity) {
            sInstance = new FusionSdkJsApiAdapter(activity);
        }
        return sInstance;
    }

    /** The method's answer as text, or null. */
    @JavascriptInterface
    public String invokeMethod(String method, String params) {
        Object result = ValroVanSdk.getInstance(activity).valroVanInvokeMethod(activity, method, params);
        return result == null ? null : String.valueOf(result);
    }
}
