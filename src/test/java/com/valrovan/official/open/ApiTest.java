/*
 * Runs the Api singleton end to end under Robolectric against SdkServer: init, then Google sign-in
 * followed by the server login, role upload, logout and exit. Each listener call is stored as a
 * string in events, and next() hands these out in order, so the tests read the callbacks as a
 * sequence. await pumps the main looper between short sleeps so that posted callbacks can arrive.
 * Every test calls init before anything else, with the app id, key and host read from
 * channel.properties.
 */
package com.valrovan.official.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.valrovan.official.common.ValroVanContext;
import com.valrovan.official.vo.AppInfo;
import com.valrovan.official.vo.GameRoleBean;
import com.valrovan.server.AccountEndpoints;
import com.valrovan.server.SdkServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /**
     * Callback log with one string per listener call. All listeners add to it, and next() reads it
     * through seen.
     */
    private final List<String> events = new ArrayList<>();
    private final Properties settings = new Properties();
    /**
     * A singleton, so state that one call sets, such as the login token, carries over to later
     * calls in the same test.
     */
    private final Api api = Api.getInstance();
    private Activity activity;
    /**
     * Index of the next event that next() returns. It only grows, so an event is never returned
     * twice.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        // Starts the server whose maps (AccountEndpoints.accounts and roles) the assertions read
        // back.
        SdkServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Supplies ln_appid, ln_appkey and ln_host, which both init and the floatUrl check use.
        settings.load(activity.getAssets().open("channel.properties"));
        // Login events end with the token, so tests can compare them with
        // ValroVanContext.loginToken.
        CallbackHelper.setOnUserListener(new CallbackHelper.OnUserListener() {
            public void onLoginSuccess(String account, String unionUid, String loginToken) {
                events.add("login " + account + " " + loginToken);
            }

            public void onLoginFailure(int code, String msg) {
                events.add("failure " + code);
            }

            public void onLogout() {
                events.add("logout");
            }
        });
    }

    /** Runs posted work until done holds, for at most 10 s. */
    private void await(BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds of idle plus a 10 ms sleep, about 10 s in all. idle runs work
        // posted to the main looper, and the sleep gives other threads time. The loop stops as
        // soon as done holds, and the assert after it fails the test on timeout.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next callback, once it comes. */
    private String next() throws InterruptedException {
        // Waits for an event past seen and then consumes it. For example, with seen at 2 and three
        // events stored, it returns events.get(2) and leaves seen at 3.
        await(() -> events.size() > seen);
        return events.get(seen++);
    }

    private String init(String secret, String path) throws InterruptedException {
        AppInfo appInfo = new AppInfo();
        appInfo.setAppId(settings.getProperty("ln_appid"));
        appInfo.setAppSeceret(secret);
        appInfo.setAdVer("1.5");
        // path is appended to the host, so a path such as /nowhere turns a good init into an HTTP
        // 404 failure.
        appInfo.setHost(settings.getProperty("ln_host") + path);
        appInfo.setLanguage("en");
        api.valroVanInit(activity, appInfo, new CallbackHelper.OnInitListener() {
            public void onSuccess() {
                events.add("init");
            }

            public void onFailure(int code, String msg) {
                events.add("init failure " + code);
            }
        });
        // Returns "init" on success, or "init failure" followed by the code.
        return next();
    }

    /** The sign-in screen, as a user answers it: an account with an id token for the asked client. */
    private String login(String email, String audience) throws InterruptedException {
        api.valroVanLogin(activity);
        // The shadow captures the sign-in intent the SDK started and its request code, so the
        // answer can be fed back through api.onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // With audience null, the token carries the server_client_id the SDK asked for, and the
        // server accepts it. Any other value produces a mismatching aud claim.
        if (audience == null) {
            audience = asked.intent.getStringExtra("server_client_id");
        }
        Intent result = null;
        // A null email stands for the user cancelling: there is no data intent and the result code
        // is RESULT_CANCELED.
        if (email != null) {
            String claims = "{\"email\":\"" + email + "\",\"aud\":\"" + audience + "\"}";
            // The claims form the middle segment, encoded as URL-safe base64 without padding or
            // line breaks, between two fixed outer segments.
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            result = new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_ID_TOKEN,
                    "e30." + Base64.encodeToString(claims.getBytes(), flags) + ".c2ln");
        }
        api.onActivityResult(asked.requestCode, result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
        return next();
    }

    @Test
    public void initFillsTheContextOrFailsWithTheServersCode() throws Exception {
        // A wrong secret gives SdkServer.BAD_SIGN, and the right key with a bad path gives 404.
        // floatUrl is then cleared so that the last assert proves the successful init set it
        // again.
        assertEquals("init failure " + SdkServer.BAD_SIGN, init("wrong", ""));
        assertEquals("init failure 404", init(settings.getProperty("ln_appkey"), "/nowhere"));
        ValroVanContext.floatUrl = null;
        assertEquals("init", init(settings.getProperty("ln_appkey"), ""));
        assertTrue(ValroVanContext.floatUrl.startsWith(settings.getProperty("ln_host")));
    }

    @Test
    public void loginSignsInWithGoogleThenWithTheServer() throws Exception {
        init(settings.getProperty("ln_appkey"), "");
        String answer = login("ann@example.com", null);
        // The account is the email prefixed with gg_, and the server maps the returned token to
        // that account.
        assertEquals("login gg_ann@example.com " + ValroVanContext.loginToken, answer);
        assertEquals("gg_ann@example.com", AccountEndpoints.accounts.get(ValroVanContext.loginToken));
        // An account is still signed in: GoogleLoginManager's status 0 leads to a fresh sign-in.
        answer = login("bob@example.com", null);
        assertEquals("login gg_bob@example.com " + ValroVanContext.loginToken, answer);
        // Init plus two logins make three events, so the second sign-in produced no extra
        // callback.
        assertEquals(3, events.size());
        // Cancelling gives GoogleSignIn.SIGN_IN_CANCELLED. A token for another client gives the
        // server's BAD_ID_TOKEN.
        assertEquals("failure " + GoogleSignIn.SIGN_IN_CANCELLED, login(null, null));
        assertEquals("failure " + AccountEndpoints.BAD_ID_TOKEN, login("eve@example.com", "another-client"));
    }

    @Test
    public void roleDataReachesTheServerThenLogoutAndExit() throws Exception {
        init(settings.getProperty("ln_appkey"), "");
        login("ann@example.com", null);
        GameRoleBean role = new GameRoleBean();
        role.setRoleid("r-6");
        role.setRolename("Ann & Co");
        role.setLevel("12");
        role.setType("1");
        // No callback reports the role upload, so await polls the server's roles map, keyed by
        // role id. Fields arrive under lowercase names such as rolename.
        api.setRoleData(activity, role);
        await(() -> AccountEndpoints.roles.containsKey("r-6"));
        assertEquals("Ann & Co", AccountEndpoints.roles.get("r-6").get("rolename"));
        assertEquals("12", AccountEndpoints.roles.get("r-6").get("level"));

        api.valroVanLogout(activity);
        assertEquals("logout", next());
        // After the logout callback, Google reports no signed-in account.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        // In this setup, exit answers through onGameExit.
        api.ValroVanExit(activity, new CallbackHelper.OnExitListener() {
            public void onGameExit() {
                events.add("game exit");
            }

            public void onChannelExit() {
                events.add("channel exit");
            }
        });
        assertEquals("game exit", next());
    }
}
