/*
 * Shows a dialog whose whole content is a WebView that loads the url it was built with, themed by
 * a style looked up by name. Callers chain the setters before show(), because onCreate reads the
 * cancel setting and the listener when the dialog is first shown.
 */
package com.valrovan.official.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrovan.official.util.ResourcesUtil;

/**
 * A dialog showing a web page in a WebView.
 */
public class LnWebViewDialog extends Dialog {

    private final String mUrl;
    private DialogViewListener mDialogViewListener;

    public LnWebViewDialog(Context context, String url) {
        // ResourcesUtil.get() returns null until ResourcesUtil.init has run, which
        // Api.valroVanInit does first.
        super(context, ResourcesUtil.get().getStyle("MyDialogStyle"));
        mUrl = url;
    }

    public LnWebViewDialog setCancel(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public LnWebViewDialog setDialogViewListener(DialogViewListener listener) {
        mDialogViewListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        // A plain WebViewClient keeps pages that the user opens by link inside this WebView, not
        // in another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(mUrl);
        // The listener runs only after loadUrl, so any settings it makes take hold on the next
        // load.
        if (mDialogViewListener != null) {
            mDialogViewListener.bindViewListener(this);
        }
    }

    public interface DialogViewListener {
        void bindViewListener(LnWebViewDialog dialog);
    }
}
