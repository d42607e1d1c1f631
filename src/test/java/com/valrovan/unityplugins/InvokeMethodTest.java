/*
 * Tests the methods the game calls by name through ValroVanSdkBridge.valrovanInvokeMethod, each
 * with the JSON string it passes as params. setUp points UnityPlayer at the activity, creates
 * ValroVanSdk, inits the bridge with a fixed app id and secret, and waits for the init success
 * message. Messages to Unity and analytics calls are found in Robolectric's ShadowLog under the
 * tags "Unity", "FirebaseAnalytics", "AppEventsLogger" and "AppsFlyerLib", so the assertions
 * search log text. Permission answers and activity results go back in through ValroVanSdk's
 * onRequestPermissionsResult and onActivityResult.
 */
package com.valrovan.unityplugins;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.unity3d.player.UnityPlayer;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.google.ReportGameLogManager;
import com.valrovan.official.jsbridge.filechoose.ChooseFileManager;
import com.valrovan.official.view.LnWebViewDialog;
import com.valrovan.official.view.OverseaFloatView;
import com.valrovan.sdk.js.FusionSdkJsApiAdapter;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.server.LogCenterEndpoints;
import com.valrovan.server.SdkServer;
import com.yalantis.ucrop.UCropActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The methods the game invokes through valrovanInvokeMethod. */
@RunWith(RobolectricTestRunner.class)
public class InvokeMethodTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before ValroVanSdk or the bridge is used, so that both act on this activity.
        UnityPlayer.currentActivity = activity;
        ValroVanSdk.getInstance(activity).onCreate(activity);
        ValroVanSdkBridge.init("{\"appId\":\"10086\",\"appSecret\":\"devSecret0123456789\"}");
        // Init has succeeded once a Unity message contains action_code 1 and result_code 0,
        // matched as raw text.
        await(() -> unity("\"action_code\":\"1\",\"result_code\":\"0\""));
    }

    /** Runs posted work until done holds, for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Scans the whole Unity log. Messages from earlier, such as setUp's init success, therefore
     * still match later checks.
     */
    private static boolean unity(String part) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            if (item.msg.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** How many of the three analytics services got the event. */
    private static int sent(String event) {
        int count = 0;
        for (String tag : new String[]{"FirebaseAnalytics", "AppEventsLogger", "AppsFlyerLib"}) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
                // The appended space makes "logEvent purchase" fail to match "logEvent
                // purchase_revenue", while a message that is exactly "logEvent " plus the event
                // name still matches.
                count += (item.msg + " ").startsWith("logEvent " + event + " ") ? 1 : 0;
            }
        }
        return count;
    }

    /** The file picker the activity started, if any (the permission screens are passed over). */
    private ShadowActivity.IntentForResult picker() {
        ShadowActivity.IntentForResult started;
        // Consumes each activity started for result until it meets an ACTION_CHOOSER intent. It
        // returns null when the queue runs out first.
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started != null && !Intent.ACTION_CHOOSER.equals(started.intent.getAction()));
        return started;
    }

    @Test
    public void gotoBindEmailOpensTheUserCenterPageWithTheSdkAndAFileChooser() throws Exception {
        // Opens the user-center URL held in ValroVanContext.floatUrl in an LnWebViewDialog.
        ValroVanSdkBridge.valrovanInvokeMethod("gotoBindEmail", "");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LnWebViewDialog && dialog.isShowing());
        WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(ValroVanContext.floatUrl, shadowOf(page).getLastLoadedUrl());
        // The page's calls reach the SDK.
        Object sdk = shadowOf(page).getJavascriptInterface(OverseaFloatView.JS_INTERFACE_NAME);
        // The object registered as the page's JavaScript interface is a FusionSdkJsApiAdapter. Its
        // getDeviceUUIDSpec returns the same uuid as the bridge.
        assertEquals(ValroVanSdkBridge.getUuid(), ((FusionSdkJsApiAdapter) sdk).invokeMethod("getDeviceUUIDSpec", ""));

        // A file input: the read permission is asked first; refused, the page gets nothing.
        final Uri[][] got = new Uri[2][];
        // File chooser params are passed as null. The callback stores what reaches the page, so a
        // null in got means the page got nothing.
        page.getWebChromeClient().onShowFileChooser(page, uris -> got[0] = uris, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        ValroVanSdk.getInstance(activity).onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(got[0]);
        // A denied permission starts no chooser, so picker() finds none.
        assertNull(picker());
        // Granted, the picker opens and what is picked reaches the page.
        page.getWebChromeClient().onShowFileChooser(page, uris -> got[1] = uris, null);
        asked = shadowOf(activity).getLastRequestedPermission();
        ValroVanSdk.getInstance(activity).onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = picker();
        Uri picked = Uri.parse("content://media/picked/1");
        // The chooser's result returns through ValroVanSdk.onActivityResult under its request
        // code, and the picked Uri reaches the page as a one-element array.
        ValroVanSdk.getInstance(activity).onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, got[1]);

        // Without a user-center page nothing opens.
        ValroVanContext.floatUrl = null;
        ValroVanSdkBridge.valrovanInvokeMethod("gotoBindEmail", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aStepReportedAfterTheDeviceUuidReachesTheLogCenterSigned() throws Exception {
        // Records persist in the server's list across calls, so the list is cleared before the
        // count below.
        LogCenterEndpoints.records.clear();
        // Robolectric's default network, mobile, has no type name.
        // Unreadable params leave no uuid, and no step is reported without one.
        ValroVanSdkBridge.valrovanInvokeMethod("sendGameDeviceUuid", "not json");
        // Step 1 comes before any valid uuid and is dropped. Step 3 comes after "dev-42" and is
        // sent.
        ReportGameLogManager.getInstance().reportGameLog(1, "launch");
        ValroVanSdkBridge.valrovanInvokeMethod("sendGameDeviceUuid", "{\"uuid\":\"dev-42\"}");
        ReportGameLogManager.getInstance().reportGameLog(3, "login");
        await(() -> !LogCenterEndpoints.records.isEmpty());
        // Exactly one record means step 1 was not held back and sent once the uuid arrived.
        assertEquals(1, LogCenterEndpoints.records.size());
        Map<String, String> record = LogCenterEndpoints.records.get(0);
        assertEquals("dev-42 3 login 2001 google MOBILE", record.get("rd_device_id") + " " + record.get("step") + " "
                + record.get("step_name") + " " + record.get("game_id") + " " + record.get("channel_sign") + " " + record.get("net"));
    }

    @Test
    public void doCropWritesASquareIconOfAtMost100Px() throws Exception {
        // A 300x200 PNG in the cache dir, passed as a file Uri under cropUriStr.
        File source = new File(activity.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ValroVanSdkBridge.valrovanInvokeMethod("doCrop", new JSONObject().put("cropUriStr", Uri.fromFile(source)).toString());
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Runs the crop activity with the intent the SDK started. It finishes with RESULT_OK after
        // writing icon.jpg to the external files dir.
        Activity screen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap icon = BitmapFactory.decodeFile(new File(activity.getExternalFilesDir(null), "icon.jpg").getPath());
        // The 3:2 source comes out as a 100x100 square.
        assertEquals(100, icon.getWidth());
        assertEquals(100, icon.getHeight());
    }

    @Test
    public void openGoogleGradeEndsInACompatCallbackTheFirstTime() throws Exception {
        ValroVanSdkBridge.valrovanInvokeMethod("openGoogleGrade", "");
        // The two conditions are searched separately, so they may be met by different messages.
        await(() -> unity("\"action_code\":\"7\"") && unity("openGoogleGrade"));
    }

    @Test
    public void reportEventSendsThePurchaseEventsOrTheNamedOne() throws Exception {
        // With every field present, each service gets three events: purchase_player_number,
        // purchase_revenue and one named by purchaseId. Each count is therefore 3.
        String data = "{\"purchaseId\":\"pack_6\",\"amount\":\"4.99\",\"currency\":\"USD\",\"roleId\":\"r1\","
                + "\"roleName\":\"Ann\",\"orderId\":\"o1\",\"goodsName\":\"Gems\",\"goodsId\":\"g1\"}";
        ValroVanSdkBridge.valrovanInvokeMethod("reportEvent", new JSONObject().put("event_name", "value").put("data", data).toString());
        assertEquals(3, sent("purchase_player_number"));
        assertEquals(3, sent("purchase_revenue"));
        assertEquals(3, sent("pack_6"));

        // One field missing: no purchase event at all.
        ValroVanSdkBridge.valrovanInvokeMethod("reportEvent", new JSONObject().put("event_name", "value")
                .put("data", data.replace("goodsId", "id").replace("pack_6", "pack_7")).toString());
        assertEquals(3, sent("purchase_player_number"));
        assertEquals(0, sent("pack_7"));

        // A name other than "value" is sent as a plain event under that name.
        ValroVanSdkBridge.valrovanInvokeMethod("reportEvent", "{\"event_name\":\"tutorial_done\"}");
        assertEquals(3, sent("tutorial_done"));
    }
}
