/*
 * Tests ValroVanSdkBridge's static entry points against SdkServer and its endpoints: init, login,
 * logout, exit, pay, setRoleData, push token, uuid, root and emulator checks, and QR scan. Each
 * answer to Unity is logged under the "Unity" tag as text whose JSON object follows the first ":
 * ". next() parses these in order, and result() reduces each one to "action_code result_code",
 * where result_code -1 marks a failure carrying error_code. Google sign-in results and billing
 * purchases are fed in by hand, and the billing client's private fields are read by reflection to
 * follow the purchase flow.
 */
package com.valrovan.unityplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.PaidStore;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.zxing.ln.client.ln.CaptureActivity;
import com.ln.google.GooglePayManager;
import com.valrovan.push.ValroVanPush;
import com.unity3d.player.UnityPlayer;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.server.AccountEndpoints;
import com.valrovan.server.FusionEndpoints;
import com.valrovan.server.SdkServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ValroVanSdkBridgeTest {

    /**
     * The pay request as Unity sends it. amount is a JSON number and the rest are strings. The
     * server stores good_name gem_60 against the order it creates.
     */
    private static final String PAY = "{\"order_id\":\"cp-1\",\"good_name\":\"gem_60\",\"amount\":60,"
            + "\"server_id\":\"s1\",\"role_name\":\"Ann\",\"role_level\":\"3\",\"extension\":\"x\"}";
    /**
     * An app id and secret the server accepts, so init with them answers "1 0".
     */
    private static final String APP = "{\"appId\":\"10086\",\"appSecret\":\"devSecret0123456789\"}";
    private Activity activity;
    /**
     * Number of Unity messages next() has already consumed.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // The same ValroVanSdk instance later receives the activity results and permission
        // answers.
        ValroVanSdk.getInstance(activity).onCreate(activity);
    }

    /** Runs posted work until done holds, for at most 10 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The messages logged under tag. */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The next message Unity receives, once it comes. */
    private JSONObject next() throws Exception {
        // Waits for an unread Unity message and consumes it, then parses the text after the first
        // ": " as JSON.
        await(() -> logs("Unity").size() > seen);
        String message = logs("Unity").get(seen++);
        return new JSONObject(message.substring(message.indexOf(": ") + 2));
    }

    private static String result(JSONObject message) throws Exception {
        // For example, {"action_code":"2","result_code":"0"} becomes "2 0". getString also returns
        // numeric values as text.
        return message.getString("action_code") + " " + message.getString("result_code");
    }

    /** How many of the three analytics services got the event. */
    private static int sent(String event) {
        int count = 0;
        for (String tag : new String[]{"FirebaseAnalytics", "AppEventsLogger", "AppsFlyerLib"}) {
            for (String message : logs(tag)) {
                if ((message + " ").startsWith("logEvent " + event + " ")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The Google sign-in screen, answered as a player does (email null: canceled). */
    private void signIn(String email) {
        // The next activity started for result is the sign-in screen. Its server_client_id becomes
        // the token's aud, so the server accepts the token.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Intent result = null;
        if (email != null) {
            String claims = "{\"email\":\"" + email + "\",\"aud\":\"" + asked.intent.getStringExtra("server_client_id") + "\"}";
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            result = new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_ID_TOKEN,
                    "e30." + Base64.encodeToString(claims.getBytes(), flags) + ".c2ln");
        }
        ValroVanSdk.getInstance(activity).onActivityResult(asked.requestCode,
                result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    @Test
    public void initParsesTheAnswerOrFailsWithACode() throws Exception {
        ValroVanSdkBridge.init("{\"appSecret\":\"x\"}");
        JSONObject failed = next();
        // With appId missing, init fails with ValroVanSdk.PARAM_ERROR. With a wrong secret, it
        // fails with the server's BAD_SIGN and error message.
        assertEquals("1 -1", result(failed));
        assertEquals(ValroVanSdk.PARAM_ERROR, failed.getInt("error_code"));
        ValroVanSdkBridge.init("{\"appId\":\"10086\",\"appSecret\":\"wrong\"}");
        failed = next();
        assertEquals("1 -1", result(failed));
        assertEquals(SdkServer.BAD_SIGN, failed.getInt("error_code"));
        assertEquals("sign error", failed.getString("error_msg"));

        ValroVanSdkBridge.init(APP);
        assertEquals("1 0", result(next()));
        // A successful init starts no activity. The access token it keeps is one the server
        // issued, and the SDK log flag is set from the answer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(SdkServer.tokens.containsKey(FusionSdkContext.initResult.getAccessToken()));
        assertTrue(FusionSdkContext.initResult.isSdkLog());
    }

    @Test
    public void loginRunsTheFusionLoginAndReportsIt() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.login();
        signIn(null);
        // A cancelled sign-in ends as "2 -1".
        assertEquals("2 -1", result(next()));

        ValroVanSdkBridge.login();
        signIn("ann@example.org");
        JSONObject login = next();
        assertEquals("2 0", result(login));
        assertEquals("gg_ann@example.org", login.getString("account"));
        // union_id has 16 characters and the token is known to the server. A first login sends
        // both login and registration to each of the three services.
        assertEquals(16, login.getString("union_id").length());
        assertTrue(SdkServer.tokens.containsKey(login.getString("token")));
        await(() -> sent("login") == 3);
        assertEquals(3, sent("registration"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // After login, the last child of the content view is a button labelled "Account".
        View button = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Account", ((android.widget.Button) button).getText().toString());

        ValroVanSdkBridge.login();
        signIn("ann@example.org");
        assertEquals("2 0", result(next()));
        // A second login to the same account raises login to 6 and leaves registration at 3, so
        // registration is sent for the first login only.
        await(() -> sent("login") == 6);
        assertEquals(3, sent("registration"));
    }

    @Test
    public void logoutAndExit() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.logout();
        // Logout answers "3 0", and exit answers "5 0" with exit_type 1.
        assertEquals("3 0", result(next()));
        ValroVanSdkBridge.exit();
        JSONObject exit = next();
        assertEquals("5 0", result(exit));
        assertEquals(1, exit.get("exit_type"));
    }

    /**
     * Looks up the field on the object's own class only, so a field declared in a superclass is
     * not found.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Runs the main looper's work task by task until the store's purchase screen is open; its client. */
    private static Object openStore() throws Exception {
        // Runs one task at a time, so the loop stops as soon as the flow field is set and later
        // queued work stays unrun. When the looper is idle, it sleeps to let other threads post
        // work.
        Object client = field(GooglePayManager.getInstance(), "mBillingClient");
        for (int i = 0; i < 1000 && field(client, "flow") == null; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertTrue(field(client, "flow") != null);
        return client;
    }

    /** Pays PAY up to the store's open purchase screen; the order the server made. */
    private static String payUpToTheStore() throws Exception {
        // Order ids the server had before. What is new after pay is the order this payment
        // created, and the first one in that set is taken.
        Set<String> before = new HashSet<>(FusionEndpoints.orders.keySet());
        ValroVanSdkBridge.pay(PAY);
        openStore();
        Set<String> made = new HashSet<>(FusionEndpoints.orders.keySet());
        made.removeAll(before);
        String order = made.iterator().next();
        assertEquals("gem_60", FusionEndpoints.orders.get(order));
        return order;
    }

    @Test
    public void payOpensTheStoreAndTellsTheServer() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.pay(PAY);
        // Pumped through idle rather than openStore, this payment comes back as "4 -1" with
        // USER_CANCELED as its error_code.
        JSONObject unpaid = next();
        assertEquals("4 -1", result(unpaid));
        assertEquals(BillingResponseCode.USER_CANCELED, unpaid.getInt("error_code"));

        String order = payUpToTheStore();
        Object client = field(GooglePayManager.getInstance(), "mBillingClient");
        // Completes the open purchase with token tok-1. Unity gets "4 0", and the server records
        // the token against the order.
        PaidStore.pay(GooglePayManager.getInstance(), "tok-1");
        assertEquals("4 0", result(next()));
        assertEquals("tok-1", FusionEndpoints.paid.get(order));
        // The billing client's owned list must empty, and the server must receive a log line for
        // the order.
        await(() -> {
            try {
                return ((List<?>) field(client, "owned")).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        await(() -> FusionEndpoints.logs.stream().anyMatch(line -> order.equals(line.get("order_id"))));
    }

    @Test
    public void aRefusedNotifyIsSentAgainAtTheNextInit() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        String order = payUpToTheStore();
        // With the order gone from the server, the notify is refused with BAD_ORDER. The order id
        // stays in the "google_order" preferences.
        FusionEndpoints.orders.remove(order);
        PaidStore.pay(GooglePayManager.getInstance(), "tok-2");
        JSONObject refused = next();
        assertEquals("4 -1", result(refused));
        assertEquals(FusionEndpoints.BAD_ORDER, refused.getInt("error_code"));
        SharedPreferences pending = activity.getSharedPreferences("google_order", Context.MODE_PRIVATE);
        assertTrue(pending.contains(order));

        FusionEndpoints.orders.put(order, "gem_60");
        // Once the order is back, the next init answers "1 0", resends the pending notify with
        // tok-2 and removes the preference entry.
        ValroVanSdkBridge.init(APP);
        assertEquals("1 0", result(next()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        await(() -> "tok-2".equals(FusionEndpoints.paid.get(order)) && !pending.contains(order));
    }

    @Test
    public void roleDataReachesTheServerAndACreatedRoleIsReported() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.login();
        signIn("bob@example.org");
        next();
        // A type "1" role with a create time also sends creat_role to each service. A type "2"
        // role is uploaded without another creat_role.
        ValroVanSdkBridge.setRoleData("{\"type\":\"1\",\"role_create_time\":\"1700000000\",\"role_id\":\"r1\",\"role_name\":\"Bob\"}");
        await(() -> AccountEndpoints.roles.containsKey("r1"));
        assertEquals("Bob", AccountEndpoints.roles.get("r1").get("rolename"));
        assertEquals(3, sent("creat_role"));
        ValroVanSdkBridge.setRoleData("{\"type\":\"2\",\"role_create_time\":\"1700000000\",\"role_id\":\"r2\"}");
        await(() -> AccountEndpoints.roles.containsKey("r2"));
        assertEquals(3, sent("creat_role"));
    }

    @Test
    public void deviceAnswers() throws Exception {
        ValroVanSdkBridge.getPushToken();
        JSONObject push = next();
        assertEquals("6 0", result(push));
        // Push token answers "6 0" with the same id ValroVanPush.getPushId returns.
        assertEquals(ValroVanPush.getPushId(activity), push.getString("push_token"));

        // getUuid returns the uuid and also sends it as "16 0". A second call returns the same
        // value.
        String uuid = ValroVanSdkBridge.getUuid();
        JSONObject message = next();
        assertEquals("16 0", result(message));
        assertEquals(uuid, message.getString("uuid"));
        assertEquals(uuid, ValroVanSdkBridge.getUuid());

        // Robolectric's default build is flagged as neither rooted nor an emulator. Tags
        // containing test-keys flag root, and hardware "ranchu" flags an emulator.
        assertFalse(ValroVanSdkBridge.isRoot());
        assertFalse(ValroVanSdkBridge.isEmulator());
        ShadowBuild.setTags("release-keys,test-keys");
        ShadowBuild.setHardware("ranchu");
        assertTrue(ValroVanSdkBridge.isRoot());
        assertTrue(ValroVanSdkBridge.isEmulator());
    }

    @Test
    public void scanHandsWhatTheScannerReadsToUnity() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.scan("{}");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // scan starts CaptureActivity for result.
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        Intent handed = new Intent(asked.intent).putExtra(CaptureActivity.SCAN_RESULT, "https://example.org/qr");
        // Running that activity with a SCAN_RESULT extra yields the result code and intent fed
        // back to ValroVanSdk.
        ShadowActivity scanner = shadowOf(Robolectric.buildActivity(CaptureActivity.class, handed).setup().get());
        ValroVanSdk.getInstance(activity).onActivityResult(asked.requestCode, scanner.getResultCode(), scanner.getResultIntent());
        JSONObject message = next();
        assertEquals("7 0", result(message));
        // campat_callback_key is itself a JSON string holding the method and data.scan_result.
        JSONObject key = new JSONObject(message.getString("campat_callback_key"));
        assertEquals("scan", key.getString("method"));
        assertEquals("https://example.org/qr", key.getJSONObject("data").getString("scan_result"));
    }
}
