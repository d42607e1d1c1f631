package com.valrovan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {

    private static ActivityController<UpdateDialogActivity> show(String title, String content, String url, boolean force) {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialogActivity.showNoticeDialog(game, title, content, url, force);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(UpdateDialogActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateDialogActivity.class, started).setup();
    }

    private static View view(Activity activity, String name) {
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void noticeShowsFormattedTextAndCloses() {
        UpdateDialogActivity dialog = show("<b>Hi</b>", "Line <a href='https://example.org'>x</a>", null, false).get();
        TextView title = (TextView) view(dialog, "lnfusion_notice_title_txt");
        TextView content = (TextView) view(dialog, "lnfusion_notice_content_txt");
        assertEquals("Hi", title.getText().toString());
        assertEquals("Line x", content.getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, view(dialog, "lnfusion_notice_content_web").getVisibility());
        view(dialog, "lnfusion_notice_exit_btn").performClick();
        assertTrue(dialog.isFinishing());

        UpdateDialogActivity empty = show("", "", null, false).get();
        assertEquals(View.GONE, view(empty, "lnfusion_notice_content_txt").getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(
                        empty.getResources().getIdentifier("lnfusion_update_notice", "string", empty.getPackageName())),
                ((TextView) view(empty, "lnfusion_notice_title_txt")).getText().toString());
        empty.onBackPressed();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void forcedUpdateOnlyOpensTheUrlOrExits() {
        UpdateDialogActivity dialog = show("Update", "New version", "https://example.org/app", true).get();
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        view(dialog, "lnfusion_notice_ok_btn").performClick();
        Intent browser = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/app", browser.getDataString());
        assertFalse(dialog.isFinishing());

        view(dialog, "lnfusion_notice_exit_btn").performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
