package com.valrovan.unityplugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.unity3d.player.UnityPlayer;
import com.valrovan.sdk.common.FusionSdkContext;
import com.valrovan.sdk.open.ValroVanSdk;
import com.valrovan.server.SdkServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ValroVanSdkBridgeTest {

    private static final String APP = "{\"appId\":\"10086\",\"appSecret\":\"devSecret0123456789\"}";
    private Activity activity;
    private int seen;

    @Before
    public void setUp() throws Exception {
        SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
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

    /** The messages of tag, from the n-th on. */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The next message Unity receives, once it comes. */
    private JSONObject next() throws Exception {
        await(() -> logs("Unity").size() > seen);
        String message = logs("Unity").get(seen++);
        return new JSONObject(message.substring(message.indexOf(": ") + 2));
    }

    private static String result(JSONObject message) throws Exception {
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
        assertEquals("1 -1", result(failed));
        assertEquals(ValroVanSdk.PARAM_ERROR, failed.getInt("error_code"));
        ValroVanSdkBridge.init("{\"appId\":\"10086\",\"appSecret\":\"wrong\"}");
        failed = next();
        assertEquals("1 -1", result(failed));
        assertEquals(SdkServer.BAD_SIGN, failed.getInt("error_code"));
        assertEquals("sign error", failed.getString("error_msg"));

        ValroVanSdkBridge.init(APP);
        assertEquals("1 0", result(next()));
        assertTrue(SdkServer.tokens.containsKey(FusionSdkContext.initResult.getAccessToken()));
        assertTrue(FusionSdkContext.initResult.isSdkLog());
    }

    @Test
    public void loginRunsTheFusionLoginAndReportsIt() throws Exception {
        ValroVanSdkBridge.init(APP);
        next();
        ValroVanSdkBridge.login();
        signIn(null);
        assertEquals("2 -1", result(next()));

        ValroVanSdkBridge.login();
        signIn("ann@example.org");
        JSONObject login = next();
        assertEquals("2 0", result(login));
        assertEquals("gg_ann@example.org", login.getString("account"));
        assertTrue(SdkServer.tokens.containsKey(login.getString("token")));
        await(() -> sent("login") == 3);
        assertEquals(3, sent("registration"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        View button = content.getChildAt(content.getChildCount() - 1);
        assertEquals("Account", ((android.widget.Button) button).getText().toString());

        ValroVanSdkBridge.login();
        signIn("ann@example.org");
        assertEquals("2 0", result(next()));
        await(() -> sent("login") == 6);
        assertEquals(3, sent("registration"));
    }
}
