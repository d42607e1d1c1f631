/*
 * Shows an announcement or update prompt as its own activity. showNoticeDialog packs a title,
 * content, URL and force-update flag into the launch intent, and onCreate reads them back to fill
 * the views. Title and content are rendered as HTML with tappable links, and the title falls back
 * to a string resource when none is given. The force-update flag, held in mForceUpdate, stops both
 * the back key and the exit button from simply closing the screen. The OK button only hands the
 * URL to a browser and leaves this screen open.
 */
package com.valrovan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.valrovan.sdk.util.AndroidUtil;
import com.valrovan.sdk.util.StringUtils;

/**
 * 公告与更新统一对话框
 *
 */
public class UpdateDialogActivity extends BaseActivity {

    private static final String EXTRA_CONTENT = "extra_content";
    private static final String EXTRA_TITLE = "extra_title";
    private TextView mContentTxt;
    private Button mExitBtn;
    private Button mOkBtn;
    private TextView mTitleTxt;
    private WebView mWebView;
    /**
     * Set from the launch intent in onCreate and read by onBackPressed and the exit button, so it
     * is false until onCreate has run.
     */
    private boolean mForceUpdate;
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_FORCE_UPDATE = "force_update";


    /**
     * 显示公告或更新内容的对话框
     */
    public static void showNoticeDialog(Context context, String title, String content,
                                        String url, boolean forceUpdate) {
        Intent intent = new Intent(context, UpdateDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_FORCE_UPDATE, forceUpdate);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // With a forced update the back key is swallowed, which leaves the exit and OK buttons as
        // the only ways out.
        if (mForceUpdate) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout("lnfusion_notice_layout"));

        // 初始化View
        mWebView = findViewById(id("lnfusion_notice_content_web"));
        mTitleTxt = findViewById(id("lnfusion_notice_title_txt"));
        mContentTxt = findViewById(id("lnfusion_notice_content_txt"));

        mExitBtn = findViewById(id("lnfusion_notice_exit_btn"));
        mOkBtn = findViewById(id("lnfusion_notice_ok_btn"));

        // 不使用WebView，内容有值时才显示文本
        mWebView.setVisibility(View.GONE);
        mContentTxt.setVisibility(View.GONE);

        String defaultTitle = string("lnfusion_update_notice");
        mTitleTxt.setText(defaultTitle);

        // 获取传递的数据
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        final String url = getIntent().getStringExtra(EXTRA_URL);
        mForceUpdate = getIntent().getBooleanExtra(EXTRA_FORCE_UPDATE, false);

        if (!StringUtils.isEmpty(content)) {

            // LinkMovementMethod makes links inside the rendered HTML respond to taps.
            mContentTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mContentTxt.setVisibility(View.VISIBLE);
            mContentTxt.setText(Html.fromHtml(content));
        }

        // 标题，可选
        if (!StringUtils.isEmpty(title)) {
            mTitleTxt.setMovementMethod(LinkMovementMethod.getInstance());
            mTitleTxt.setText(Html.fromHtml(title));
        }


        mExitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A forced update ends the whole app instead of just this screen, so the user
                // cannot carry on without updating.
                if (mForceUpdate) {
                    AndroidUtil.exitApp(UpdateDialogActivity.this);
                } else {
                    finish();
                }
            }
        });

        mOkBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // 用浏览器打开更新地址
                if (StringUtils.isEmpty(url)) {
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

}
