package com.valrovan.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.valrovan.common.CommonActivity;
import com.valrovan.server.SdkServer;
import com.valrovan.unityplugins.ValroVanSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * The program's start, doing Unity's part and no more: starts the SDK server stand-in, launches
 * CommonActivity, calls the bridge as the game's scripts do (init, login, role data, pay) and
 * prints every message Unity receives. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityStart {

    private int seen;
    private int printed;

    @Test
    public void run() throws Exception {
        SdkServer.start();
        CommonActivity game = Robolectric.buildActivity(CommonActivity.class).setup().get();

        ValroVanSdkBridge.init("{\"appId\":\"10086\",\"appSecret\":\"devSecret0123456789\"}");
        printUntil(1);
        ValroVanSdkBridge.login();
        signIn(game, "player@example.org");
        printUntil(2);
        ValroVanSdkBridge.setRoleData("{\"type\":\"1\",\"role_create_time\":\"1700000000\",\"role_id\":\"r1\","
                + "\"role_name\":\"Ann\",\"role_level\":\"3\",\"server_id\":\"s1\",\"server_name\":\"One\"}");
        ValroVanSdkBridge.pay("{\"order_id\":\"game-order-1\",\"good_name\":\"gem_60\",\"amount\":60,"
                + "\"server_id\":\"s1\",\"role_name\":\"Ann\",\"role_level\":\"3\",\"extension\":\"\"}");
        printUntil(3);
    }

    /** The Google sign-in screen, answered as a player does: with their account. */
    private static void signIn(Activity game, String email) throws InterruptedException {
        ShadowActivity.IntentForResult asked = null;
        for (int i = 0; i < 1000 && asked == null; i++) {
            idle();
            asked = shadowOf(game).getNextStartedActivityForResult();
        }
        String claims = "{\"email\":\"" + email + "\",\"aud\":\"" + asked.intent.getStringExtra("server_client_id") + "\"}";
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        shadowOf(game).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "e30." + Base64.encodeToString(claims.getBytes(), flags) + ".c2ln"));
    }

    /** Prints Unity's messages as they come, until count have come (10 s at most). */
    private void printUntil(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && printed < count; i++) {
            idle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
            for (; seen < logs.size(); seen++) {
                // The game's messages; the activity's own debug lines share the tag.
                if (logs.get(seen).type == Log.INFO) {
                    System.out.println("Unity <- " + logs.get(seen).msg);
                    printed++;
                }
            }
        }
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }
}
