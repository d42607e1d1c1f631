/*
 * Tests the device helpers on CommonActivity: battery level from broadcasts, clipboard copy,
 * hardware and free-space facts, APK install, photo capture with permission requests through
 * PhotoTools, restart, and immersive mode. setUp takes the application and starts a fresh
 * CommonActivity for each test. idle() runs the main looper, so broadcasts and posted work finish
 * before the assertions read their effects.
 */
package com.valrovan.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.valrovan.photo.PhotoTools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    /**
     * The album path asks for exactly these two permissions, in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Application app;
    private CommonActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(CommonActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastSetsThePercentage() {
        // Level 3 of scale 5 is read as 60 percent; the broadcast reaches the activity only once
        // idle() runs the looper.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 3).putExtra("scale", 5));
        idle();
        assertEquals(60, activity.GetBattteryValue());
    }

    @Test
    public void copiesTextToTheClipboard() {
        activity.CopyTextToClipboard("abc");
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void answersThisDevicesFacts() {
        assertEquals(Build.HARDWARE, activity.GetHardwareInfo());
        // Free space is reported in whole mebibytes: bytes are divided by 1024*1024 with integer
        // division, so 5,000,000 bytes gives 4.
        assertEquals(Environment.getDataDirectory().getFreeSpace() / (1024 * 1024), activity.GetRomFreeDiskSpace());
        assertEquals(Environment.getExternalStorageDirectory().getFreeSpace() / (1024 * 1024),
                activity.GetSDCardFreeDiskSpace());
    }

    @Test
    public void installsAnApkThroughThePackageInstaller() {
        activity.InstallAPK("/sdcard/game.apk");
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install is an ACTION_VIEW of the file URI with the APK MIME type, read from the
        // application's started intents.
        assertEquals(Uri.fromFile(new File("/sdcard/game.apk")), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void takePhotoAsksForPermissionsThenOpensPhotoTools() {
        activity.TakePhoto("takePhoto");
        // For "takePhoto" the request includes CAMERA among the permissions asked.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.CAMERA));
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // One denied result among the answers is enough for the activity to show the 权限不足
        // (insufficient permissions) toast.
        assertEquals("权限不足", ShadowToast.getTextOfLatestToast());

        activity.TakePhoto("album");
        assertEquals(Arrays.asList(STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // With every storage permission granted, the album path goes on to start PhotoTools.
        activity.onRequestPermissionsResult(1, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent photo = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoTools.class.getName(), photo.getComponent().getClassName());
        // The requested type reaches PhotoTools in the "type" extra.
        assertEquals("album", photo.getStringExtra("type"));

        PhotoTools tools = Robolectric.buildActivity(PhotoTools.class, photo).setup().get();
        // For "album", PhotoTools starts an ACTION_PICK for a result as soon as it is set up.
        Intent pick = shadowOf(tools).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(tools).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Once a content URI comes back, PhotoTools logs a Unity-tagged line ending with that URI
        // and then finishes.
        assertTrue(ShadowLog.getLogsForTag("Unity").stream()
                .anyMatch(l -> l.msg.endsWith("content://media/external/images/media/7")));
        assertTrue(tools.isFinishing());
    }

    @Test
    public void restartsAndHidesTheBars() {
        activity.RestartAPK();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertNotNull(restart);
        // RestartAPK starts CommonActivity again.
        assertEquals(CommonActivity.class.getName(), restart.getComponent().getClassName());

        activity.hideBar();
        idle();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Each flag is checked by masking, so other system UI flags set on the decor view don't
        // affect the checks.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
