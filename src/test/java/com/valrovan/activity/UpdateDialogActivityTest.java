/*
 * Checks the update and notice dialog in two ways: opened directly through showNoticeDialog, and
 * opened by the bridge's init when the running SDK server has a notice or a newer version for app
 * 10086. Helpers resolve views by resource name, read the default title string and assert that OK
 * opens the store page. A plain notice closes on exit or back and leaves the process alive. A
 * forced update ignores back, and its exit finishes the dialog and kills the process.
 */
package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrovan.common.CommonActivity;
import com.valrovan.server.FusionEndpoints;
import com.valrovan.server.SdkServer;
import com.valrovan.unityplugins.ValroVanSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    /**
     * showNoticeDialog only starts UpdateDialogActivity from the given activity, so the helper
     * takes that intent from the game activity and builds the dialog from it.
     */
    private static ActivityController<UpdateDialogActivity> show(String title, String content, String url, boolean force) {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialogActivity.showNoticeDialog(game, title, content, url, force);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateDialogActivity.class, started).setup();
    }

    /**
     * Ids are resolved by name through getIdentifier, which returns 0 for an unknown name, so a
     * renamed layout id makes the lookup find no view.
     */
    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    private static String defaultTitle(Activity activity) {
        return activity.getString(activity.getResources().getIdentifier("lnfusion_update_notice", "string",
                activity.getPackageName()));
    }

    /** The dialog that the bridge's init opens over the game (CommonActivity, as Unity's activity). */
    private static UpdateDialogActivity openThroughInit() throws Exception {
        // The server must run before init; the notice and version maps in FusionEndpoints that the
        // tests fill are keyed by the appId in this JSON.
        SdkServer.start();
        Activity game = Robolectric.buildActivity(CommonActivity.class).setup().get();
        ValroVanSdkBridge.init("{\"appId\":\"10086\",\"appSecret\":\"devSecret0123456789\"}");
        Intent started = null;
        // init finishes asynchronously. Each round runs the main looper and sleeps 10 ms, for up
        // to 1000 rounds (about 10 s), until the game activity has started the dialog.
        for (int i = 0; i < 1000 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            started = shadowOf(game).getNextStartedActivity();
        }
        // Empties both maps once the dialog has opened, so the next test starts with no notice and
        // no version registered.
        FusionEndpoints.notices.clear();
        FusionEndpoints.versions.clear();
        return Robolectric.buildActivity(UpdateDialogActivity.class, started).setup().get();
    }

    /** Taps OK and checks that the app's store page opens while the dialog stays. */
    private static void okOpensTheStorePage(UpdateDialogActivity dialog) {
        view(dialog, "lnfusion_notice_ok_btn").performClick();
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // OK opens the Play store details page for com.an.forestdream as an ACTION_VIEW intent,
        // and the dialog stays open.
        assertEquals("market://details?id=com.an.forestdream", store.getDataString());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void initWithANoticeOpensTheNoticeDialog() throws Exception {
        FusionEndpoints.notices.put("10086", "Line <a href='https://example.org'>x</a>");
        UpdateDialogActivity dialog = openThroughInit();
        TextView content = (TextView) view(dialog, "lnfusion_notice_content_txt");
        // The notice is HTML: the anchor is stripped to its text, giving "Line x" in the text
        // view, while the web view stays hidden.
        assertEquals("Line x", content.getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, view(dialog, "lnfusion_notice_content_web").getVisibility());
        // A notice from init shows the default lnfusion_update_notice title.
        assertEquals(defaultTitle(dialog), ((TextView) view(dialog, "lnfusion_notice_title_txt")).getText().toString());
        okOpensTheStorePage(dialog);
        view(dialog, "lnfusion_notice_exit_btn").performClick();
        assertTrue(dialog.isFinishing());
        // Exiting a plain notice only finishes the dialog; the process is not killed.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));

        // Titles are rendered as HTML too, so "<b>Hi</b>" shows as "Hi"; empty content hides the
        // content text view.
        UpdateDialogActivity titled = show("<b>Hi</b>", "", null, false).get();
        assertEquals("Hi", ((TextView) view(titled, "lnfusion_notice_title_txt")).getText().toString());
        assertEquals(View.GONE, view(titled, "lnfusion_notice_content_txt").getVisibility());
        // Without an address OK opens nothing.
        view(titled, "lnfusion_notice_ok_btn").performClick();
        assertNull(shadowOf(titled).getNextStartedActivity());
        // Not forced, so back closes the dialog.
        titled.onBackPressed();
        assertTrue(titled.isFinishing());
    }

    @Test
    public void initWithANewerVersionOpensAForcedUpdate() throws Exception {
        // Registering version "1.10" makes init open a forced update, which shows no content text.
        FusionEndpoints.versions.put("10086", "1.10");
        UpdateDialogActivity dialog = openThroughInit();
        assertEquals(View.GONE, view(dialog, "lnfusion_notice_content_txt").getVisibility());
        dialog.onBackPressed();
        // A forced update ignores back.
        assertFalse(dialog.isFinishing());
        okOpensTheStorePage(dialog);

        view(dialog, "lnfusion_notice_exit_btn").performClick();
        assertTrue(dialog.isFinishing());
        // Exit on a forced update both finishes the dialog and kills this process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
