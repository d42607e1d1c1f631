/*
 * Shows a floating rebate icon in a system window that the user can drag, snaps it to the nearer
 * screen edge on release and, two seconds later, swaps in a small edge image. onTouch drives the
 * path: ACTION_DOWN restores the full icon, ACTION_MOVE moves the window through
 * updateViewPosition, and ACTION_UP calls updateViewDefaultPosition, which snaps x and starts
 * autoHide. Every move writes into the shared mWmParams and pushes it with
 * WindowManager.updateViewLayout, so the caller must already have added this view to that window
 * manager. When the tips flag is "1", the claim dialog opens during construction and clicks stay
 * blocked until the dialog calls setIsCanClick(true).
 */
package com.valrovan.official.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrovan.official.util.AndroidUtil;
import com.valrovan.official.util.ResourcesUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RebateFloatView extends LinearLayout implements View.OnTouchListener, View.OnClickListener {
    public static final int REBATE_ICON_DEFAULT_WIDTH = 165;
    public static final int REBATE_ICON_DEFAULT_HEIGHT = 176;

    public static final int REBATE_ICON_SMALL_WIDTH = 85;
    public static final int REBATE_ICON_SMALL_HEIGHT = 135;

    private WindowManager wm;

    /**
     * fusion_token and content are handed to the claim dialog, mUrl is loaded by the web dialog on
     * click, and is_show is compared with "1" in init, so it must not be null.
     */
    private String fusion_token,is_show,mUrl,content;
    private Context mContext;
    private float x;
    private float y;
    private int mStatusBarHeight;

    /**
     * mIsRight 记录图标是否停靠在屏幕右侧，mIsSlide 记录是否正在拖动
     */
    private boolean mIsRight,mIsSlide;

    /**
     * 记录是大图标还是小图标
     */
    private boolean mIsSmallIcon;

    /**
     * 记录横竖屏切换用的
     */
    private int ori;

    /**
     * Touch position inside the view at ACTION_DOWN; only the Y value is used, in landscape, to
     * keep the finger's offset within the icon, and both are reset to 0 on ACTION_UP.
     */
    private float mTouchStartX;
    private float mTouchStartY;

    /**
     * Raw screen coordinates at ACTION_DOWN, compared with the ACTION_UP position to tell a drag
     * from a tap.
     */
    private float downx = 0;
    private float downy = 0;
    private WindowManager.LayoutParams mWmParams;
    private TextView red_tips;
    private String roleId;
    private String roleName;
    private String serverNo;
    private String serverName;
    private String roleLevel;
    private String getTk;
    private RedBateGetDialog redBateGetDialog;
    /**
     * Stays false while the claim dialog is open, so onClick does nothing until a dialog button
     * sets it back to true.
     */
    private boolean isCanClick=true;
    public Timer timer ;
    public TimerTask timerTask;

    public RebateFloatView(Context context,String access_token, WindowManager.LayoutParams params,String url,String dialog_content,String is_show_tips,String role_id,String role_name,String server_name,String server_no,String level,String tk) {
        super(context, null);
        mUrl=url;
        is_show = is_show_tips;
        wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        fusion_token = access_token;
        content = dialog_content;
        roleId=role_id;
        roleName=role_name;
        serverNo=server_no;
        serverName=server_name;
        roleLevel=level;
        getTk=tk;
        init(context, params);
    }

    private void init(Context context, WindowManager.LayoutParams params) {
        mWmParams = params;
        mContext = context;
        mStatusBarHeight = AndroidUtil.getStatusBarHeight(context);
        inflate(context, ResourcesUtil.get().getLayout("ln4_rebate"), this);
        red_tips = findViewById(ResourcesUtil.get().getId("redbate_red_tips"));
        // A value of "1" shows the red dot and opens the claim dialog straight from the
        // constructor, before the view is placed in its window.
        if (is_show.equals("1")){
            red_tips.setVisibility(VISIBLE);
            showGetRedBateDialog();
            isCanClick=false;
        }else {
            red_tips.setVisibility(GONE);
        }
        this.setOnTouchListener(this);
        this.setOnClickListener(this);
        // The orientation is read here and again by updateViewDefaultPosition, so that a release
        // uses the current orientation, as dragging does.
        ori = mContext.getResources().getConfiguration().orientation;
    }

    /**
     * 显示领取返利dialog
     */
    private void showGetRedBateDialog() {
        redBateGetDialog = new RedBateGetDialog(mContext, fusion_token, content,this,roleId,roleName,serverNo,serverName,roleLevel,getTk, ResourcesUtil.get().getStyle("MyDialogStyle"));
        redBateGetDialog.show();
        redBateGetDialog.setCancelable(false);
        Log.e("lnsdk",AndroidUtil.getStatusBarHeight(mContext)+"");
    }

    /**
     * 更新移动后的view位置
     * @param event
     */
    private void updateViewPosition(MotionEvent event) {
            // Setting mIsSlide makes a pending autoHide run skip its hide while the finger is
            // still dragging.
            mIsSlide = true;
            int orientation = mContext.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 设置横竖屏判断
                // The right edge of the view follows the finger: raw x 500 with a width of 100
                // gives x = 400. Both y formulas subtract half the screen height, so y is an
                // offset from the vertical middle.
                mWmParams.x = (int) (event.getRawX() - getWidth());
                // Landscape also removes the touch offset inside the view and adds half the view
                // height: raw y 500, touch y 30, screen height 1080 and view height 176 give 500 -
                // 30 - 540 + 88 = 18.
                mWmParams.y = (int) (event.getRawY() - mTouchStartY - AndroidUtil.getScreenPixHeight(mContext)/2 + getHeight() / 2);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mWmParams.x = (int) (event.getRawX() - getWidth());
                // Portrait uses the finger position alone: raw y 900 on a 1920-pixel-high screen
                // gives 900 - 960 = -60.
                mWmParams.y = (int) (event.getRawY() - AndroidUtil.getScreenPixHeight(mContext)/2);
            }
            wm.updateViewLayout(this, mWmParams);
    }

    /**
     * 抬起后更新 view 位置
     * @param event
     */
    private void updateViewDefaultPosition(MotionEvent event) {
            // The half-width test picks the edge: on a 1080-pixel-wide screen, a release at raw x
            // 600 docks right and one at 400 docks left.
            if (event.getRawX() > AndroidUtil.getScreenPixWidth(mContext) / 2) {
                mIsRight = true;
            } else {
                mIsRight = false;
            }
            // Passing false only snaps x to the chosen edge and keeps the large image; the small
            // image is swapped in later by autoHide.
            setHidePosition(false);
            ori = mContext.getResources().getConfiguration().orientation;
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                mWmParams.y = (int) (event.getRawY() - mTouchStartY - AndroidUtil.getScreenPixHeight(mContext)/2 + getHeight() / 2);
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                mWmParams.y = (int) (event.getRawY() - AndroidUtil.getScreenPixHeight(mContext)/2);
            }
            wm.updateViewLayout(this, mWmParams);
            // mIsSlide is cleared before autoHide so that its delayed run is allowed to hide the
            // icon.
            mIsSlide = false;
            autoHide();
    }

    /**
     * 隐藏在屏幕边缘
     * @param isChangePic
     */
    private void setHidePosition(boolean isChangePic) {
            ImageView icon = findViewById(ResourcesUtil.get().getId("img_rebate"));
            // x becomes the full screen width for the right edge and 0 for the left.
            mWmParams.x = mIsRight ? AndroidUtil.getScreenPixWidth(mContext) : 0;
            if(isChangePic){
                icon.setImageResource(ResourcesUtil.get().getDrawable(mIsRight ? "ln_rebate_small_right" : "ln_rebate_small_left"));
            }

    }

    /**
     * 定时隐藏至屏幕边缘
     */
    public void autoHide() {
        // Each call cancels the previous Timer, creates a new one and schedules a single run 2000 ms
        // later.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread, but view and window updates
                // must happen on the main thread, so the work is posted to the main Looper.
                new Handler(Looper.getMainLooper()).post(new Runnable(){
                    @Override
                    public void run() {
                        if (!mIsSlide) {
                            setHidePosition(true);
                            wm.updateViewLayout(RebateFloatView.this, mWmParams);
                            // The flag tells the next ACTION_DOWN to restore the large "ln_rebate"
                            // image.
                            mIsSmallIcon = true;
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 2000);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        x = event.getRawX();
        y = event.getRawY() - mStatusBarHeight;// setY 设置坐标是相当于手机纵坐标减去手机通知栏高度
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                downx = event.getRawX();
                downy = event.getRawY();
                // A touch on the small edge image first brings back the large icon at the same
                // edge before any drag begins.
                if (mIsSmallIcon) {
                    setHidePosition(false);
                    ImageView icon = findViewById(ResourcesUtil.get().getId("img_rebate"));
                    icon.setImageResource(ResourcesUtil.get().getDrawable("ln_rebate"));
                    wm.updateViewLayout(this, mWmParams);
                    mIsSmallIcon = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                updateViewDefaultPosition(event);
                float upX = event.getRawX();
                float upY = event.getRawY();
                // The offsets are cleared so that a later landscape move does not reuse this
                // gesture's touch point.
                mTouchStartX = mTouchStartY = 0;
                // 移动超过 5 像素视为拖动，消费事件以免触发点击
                if (Math.abs(downx - upX) > 5 || Math.abs(downy - upY) > 5) {
                    return true;
                }
                break;
        }
        // Returning false for DOWN and MOVE leaves the gesture to the view's own handling, which
        // is what lets a short tap reach onClick.
        return false;
    }

    @Override
    public void onClick(View v) {
        // A tap hides the red dot and opens the page at mUrl in a web dialog that cannot be
        // cancelled; its listener binds nothing.
        if (isCanClick){
            red_tips.setVisibility(GONE);
            LnWebViewDialog lnWebViewDialog = new LnWebViewDialog(mContext,mUrl);
            lnWebViewDialog.setCancel(false)
                    .setDialogViewListener(new LnWebViewDialog.DialogViewListener() {
                        @Override
                        public void bindViewListener(final LnWebViewDialog dialog) {
                        }
                    }).show();
        }
    }

    /**
     * 用于外部控制是否可以点击该view
     * @param boo
     */
    public void setIsCanClick(boolean boo){
        // Called with true by the claim dialog's close and know buttons.
        isCanClick=boo;
    }

}
