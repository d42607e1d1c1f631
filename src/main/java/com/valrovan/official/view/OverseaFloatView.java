package com.valrovan.official.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.valrovan.official.jsbridge.filechoose.ChooseFileManager;

/**
 * The user-center page: shown in a web dialog whose page can call the SDK through the JavaScript
 * interface and pick files for its file inputs.
 */
public class OverseaFloatView {

    /** The name the page calls the SDK's JavaScript interface by. */
    public static final String JS_INTERFACE_NAME = "FusionSdk";

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static LnWebViewDialog showWebView(final Activity activity, final String url, final Object jsApiAdapter,
                                              final ChooseFileManager chooseFileManager) {
        LnWebViewDialog dialog = new LnWebViewDialog(activity, url).setCancel(true)
                .setDialogViewListener(new LnWebViewDialog.DialogViewListener() {
                    @Override
                    public void bindViewListener(LnWebViewDialog dialog) {
                        WebView webView = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
                        WebSettings settings = webView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        if (jsApiAdapter != null) {
                            webView.addJavascriptInterface(jsApiAdapter, JS_INTERFACE_NAME);
                        }
                        webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                                if (chooseFileManager == null) {
                                    return false;
                                }
                                return chooseFileManager.showFileChooser(callback, params);
                            }
                        });
                        // Loaded again now that the page's interface and settings are in place.
                        webView.loadUrl(url);
                    }
                });
        dialog.show();
        return dialog;
    }
}
