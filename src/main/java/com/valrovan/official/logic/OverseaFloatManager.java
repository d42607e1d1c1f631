package com.valrovan.official.logic;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.valrovan.official.jsbridge.filechoose.ChooseFileManager;
import com.valrovan.official.view.OverseaFloatView;

/**
 * The user-center button floating over the game's activity; a tap opens the user-center page.
 */
public class OverseaFloatManager {

    private static OverseaFloatManager instance;
    private Button mFloatButton;

    public static synchronized OverseaFloatManager getInstance() {
        if (instance == null) {
            instance = new OverseaFloatManager();
        }
        return instance;
    }

    /**
     * Shows the button on activity (once; a later call only points it at the new url). Call it on
     * the main thread.
     */
    public void showOverseaFloatView(final Activity activity, final String url, final Object jsApiAdapter,
                                     final ChooseFileManager chooseFileManager) {
        if (mFloatButton == null || mFloatButton.getContext() != activity || mFloatButton.getParent() == null) {
            mFloatButton = new Button(activity);
            mFloatButton.setText(activity.getResources().getIdentifier("ln_oversea_user_center", "string", activity.getPackageName()));
            activity.addContentView(mFloatButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        }
        mFloatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverseaFloatView.showWebView(activity, url, jsApiAdapter, chooseFileManager);
            }
        });
    }
}
