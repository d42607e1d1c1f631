/*
 * Tests RebateFloatView, the draggable rebate icon added to the window manager, and the two
 * dialogs it leads to: RedBateGetDialog for claiming and LnWebViewDialog for the rebate page.
 * setUp runs a real init against SdkServer so that ValroVanContext holds appInfo and its host.
 * show() builds a view for a role and level and attaches it with the shared params, whose x and y
 * the drag assertions read. A claim goes to the host in ValroVanContext.appInfo, which one test
 * repoints to make the request fail. Answers come back as toasts, read from the toast_content view
 * of the custom layout.
 */
package com.valrovan.official.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrovan.official.common.Constant;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.open.Api;
import com.valrovan.official.open.CallbackHelper;
import com.valrovan.official.util.ResourcesUtil;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.server.SdkServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Properties;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RebateFloatViewTest {

    private Activity activity;
    private String host;
    /**
     * Passed both to the view and to addView. The view moves itself by writing x and y here, which
     * is what the drag test reads.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

    /** Starts the SDK as the game does: init with the server stand-in. */
    @Before
    public void setUp() throws Exception {
        SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Properties settings = new Properties();
        settings.load(activity.getAssets().open("channel.properties"));
        host = settings.getProperty("ln_host");
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(settings.getProperty("ln_appid"));
        appInfo.setAppSeceret(settings.getProperty("ln_appkey"));
        appInfo.setHost(host);
        // A one-element array, so that the anonymous listener can set a flag the await lambda
        // reads. onFailure does nothing, so a failed init shows up as await timing out.
        final boolean[] done = new boolean[1];
        Api.getInstance().valroVanInit(activity, appInfo, new CallbackHelper.OnInitListener() {
            public void onSuccess() {
                done[0] = true;
            }

            public void onFailure(int code, String msg) {
            }
        });
        await(() -> done[0]);
    }

    /** Runs posted work until done holds, for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RebateFloatView show(String isShow, String roleId) {
        // Level "30" is the default, which the success toast "at level 30" reflects.
        return show(isShow, roleId, "30");
    }

    private RebateFloatView show(String isShow, String roleId, String level) {
        // With isShow "1", the view shows the red tip and opens the claim dialog at once. With "0"
        // it does neither. The claim text becomes the dialog's content.
        RebateFloatView view = new RebateFloatView(activity, "tok", params, host + "/rebate", "Claim 10 gems",
                isShow, roleId, "Hero", "S1", "1", level, "tk");
        ((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
        idle();
        return view;
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now. Each event is obtained fresh and recycled after
        // dispatch.
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View v) {
        // DOWN and UP at the same point, with no MOVE between them, so the view handles it as a
        // tap and not as a drag.
        touch(v, MotionEvent.ACTION_DOWN, 300, 300);
        touch(v, MotionEvent.ACTION_UP, 300, 300);
        idle();
    }

    private static View find(View root, String id) {
        // Ids are resolved by name through ResourcesUtil, the same lookup the SDK's layouts are
        // built with.
        return root.findViewById(ResourcesUtil.get().getId(id));
    }

    private static int drawableOf(View v) {
        // Robolectric records the resource id each drawable was created from. Comparing it with
        // ResourcesUtil ids tells the full icon from the shrunk one.
        return shadowOf(((ImageView) find(v, "img_rebate")).getDrawable()).getCreatedFromResId();
    }

    /** Taps Claim and returns the toast's text once it shows. */
    private static String claim(Dialog dialog) throws InterruptedException {
        // Counts the toasts first, so that an earlier toast is not taken for this claim's answer.
        int shown = ShadowToast.shownToastCount();
        find(dialog.getWindow().getDecorView(), "get_redBate_btn").performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ((TextView) find(ShadowToast.getLatestToast().getView(), "toast_content")).getText().toString();
    }

    private static int visibility(Dialog dialog, String id) {
        return find(dialog.getWindow().getDecorView(), id).getVisibility();
    }

    @Test
    public void iconDragsSnapsShrinksAndOpensThePage() throws Exception {
        RebateFloatView view = show("0", "r1");
        // With isShow "0", the red tip is gone and no dialog opens.
        assertEquals(View.GONE, find(view, "redbate_red_tips").getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        // With the pointer at (200, h/2+50), the expected x is 200 minus the view's width and the
        // expected y is 50, so y is counted from the screen's vertical middle.
        touch(view, MotionEvent.ACTION_MOVE, 200, h / 2 + 50);
        assertEquals(200 - view.getWidth(), params.x);
        assertEquals(50, params.y);
        // Released at w-10, right of the middle, the icon snaps to x = w. y follows the pointer to
        // 60, and the full-size drawable stays until the delayed shrink.
        touch(view, MotionEvent.ACTION_UP, w - 10, h / 2 + 60);
        assertEquals(w, params.x);
        assertEquals(60, params.y);
        assertEquals(ResourcesUtil.get().getDrawable("ln_rebate"), drawableOf(view));
        // The shrink runs on a Timer thread 2 s later, then on the main looper.
        await(() -> drawableOf(view) == ResourcesUtil.get().getDrawable("ln_rebate_small_right"));

        // A tap restores the full drawable and opens the page dialog, whose WebView is the first
        // child of the content view.
        tap(view);
        assertEquals(ResourcesUtil.get().getDrawable("ln_rebate"), drawableOf(view));
        Dialog page = ShadowDialog.getLatestDialog();
        assertTrue(page instanceof LnWebViewDialog && page.isShowing());
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(host + "/rebate", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void claimShowsTheAnswerThenTheIconOpensThePage() throws Exception {
        // With isShow "1", the tip is visible and the claim dialog is already showing with the
        // given text. Tapping the icon while it is open opens no other dialog.
        RebateFloatView view = show("1", "r2");
        assertEquals(View.VISIBLE, find(view, "redbate_red_tips").getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RedBateGetDialog && dialog.isShowing());
        TextView content = (TextView) find(dialog.getWindow().getDecorView(), "dialog_content");
        assertEquals("Claim 10 gems", content.getText().toString());
        tap(view);
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // Repointing the host to a failing path turns the claim into the HTTP_ERROR toast and
        // leaves the Claim button visible for a retry. The real host is restored afterwards.
        ValroVanContext.appInfo.setHost(host + "/down");
        assertEquals(Constant.Message.HTTP_ERROR, claim(dialog));
        assertEquals(View.VISIBLE, visibility(dialog, "get_redBate_btn"));
        ValroVanContext.appInfo.setHost(host);

        // On success, the content changes to the next target, Claim hides and the Know button
        // appears. Know dismisses the dialog, and after that the icon opens the page.
        assertEquals("Rebate claimed for Hero at level 30", claim(dialog));
        assertEquals("Reach level 40 for the next rebate", content.getText().toString());
        assertEquals(View.GONE, visibility(dialog, "get_redBate_btn"));
        assertEquals(View.VISIBLE, visibility(dialog, "get_redBate_know_btn"));

        find(dialog.getWindow().getDecorView(), "get_redBate_know_btn").performClick();
        idle();
        assertFalse(dialog.isShowing());
        tap(view);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LnWebViewDialog);
    }

    @Test
    public void aSecondClaimOrOneWithoutALevelIsRefused() throws Exception {
        // An empty level is refused and the Claim button stays. The server remembers role r3
        // across views: the second view claims, and the third gets the already-claimed answer.
        show("1", "r3", "");
        Dialog noLevel = ShadowDialog.getLatestDialog();
        assertEquals("The level of Hero is not a number", claim(noLevel));
        assertEquals(View.VISIBLE, visibility(noLevel, "get_redBate_btn"));
        show("1", "r3");
        assertEquals("Rebate claimed for Hero at level 30", claim(ShadowDialog.getLatestDialog()));
        RebateFloatView view = show("1", "r3");
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("Hero has already claimed this rebate", claim(again));
        // A refusal leaves the buttons as they were: Claim is visible and Know is hidden.
        assertEquals(View.VISIBLE, visibility(again, "get_redBate_btn"));
        assertEquals(View.GONE, visibility(again, "get_redBate_know_btn"));

        // Closing the claim dialog lets the next icon tap open the page dialog.
        find(again.getWindow().getDecorView(), "redBate_get_close").performClick();
        idle();
        tap(view);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LnWebViewDialog);
    }
}
