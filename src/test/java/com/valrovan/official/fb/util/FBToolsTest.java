/*
 * Tests FBTools' share, page-open and invite-friends flows. Each flow starts a screen for a result
 * on the test activity; screen() takes that request and checks its action, and answer() passes a
 * result back through Api.getInstance().onActivityResult. One Listener implements all three
 * listener interfaces and records each callback as a word in heard, so each test ends by comparing
 * the whole sequence. setUp clears the current access token so no login carries over between
 * tests.
 */
package com.valrovan.official.fb.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.gamingservices.FriendFinderDialog;
import com.facebook.login.LoginManager;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.valrovan.official.fb.open.FbCallbackHandler;
import com.valrovan.official.open.Api;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FBToolsTest {

    private Activity activity;
    /**
     * Callback words in the order they arrived.
     */
    private final List<String> heard = new ArrayList<>();
    private final Listener listener = new Listener();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccessToken.setCurrentAccessToken(null);
    }

    /** The Facebook screen the code opened last, checked for its action. */
    private ShadowActivity.IntentForResult screen(String action) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, next.intent.getAction());
        return next;
    }

    /** The user leaves that screen; the host hands the result to the account SDK. */
    private void answer(ShadowActivity.IntentForResult screen, int resultCode, Intent data) {
        // Passes the screen's own request code back with the result code and data.
        Api.getInstance().onActivityResult(screen.requestCode, resultCode, data);
    }

    @Test
    public void sharesALink() {
        FBTools tools = FBTools.getInstance();
        tools.shareContent(activity, "https://example.com/game", listener);
        ShadowActivity.IntentForResult share = screen(ShareDialog.ACTION);
        // The share screen carries the link as its data.
        assertEquals("https://example.com/game", share.intent.getDataString());
        answer(share, Activity.RESULT_OK, new Intent());

        tools.shareContent(activity, "https://example.com/game", listener);
        // A canceled result with null data reports a cancel.
        answer(screen(ShareDialog.ACTION), Activity.RESULT_CANCELED, null);

        tools.shareContent(activity, "https://example.com/game", listener);
        // An OK result with an "error" extra reports an error whose message is that extra, not a
        // share.
        answer(screen(ShareDialog.ACTION), Activity.RESULT_OK, new Intent().putExtra("error", "offline"));

        tools.shareContent(activity, "", listener);
        // An empty link opens no screen and reports onUrlNull instead.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(List.of("share", "cancel", "error offline", "urlNull"), heard);
    }

    @Test
    public void opensThePage() {
        FBTools.getInstance().openLink(activity, "12345", listener);
        assertEquals("fb://page/12345", shadowOf(activity).getNextStartedActivity().getDataString());
        FBTools.getInstance().openLink(activity, "", listener);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty page id starts nothing and reports onUrlNull.
        assertEquals(List.of("like", "urlNull"), heard);
    }

    @Test
    public void invitesFriendsAfterLoggingIn() {
        FBTools tools = FBTools.getInstance();
        tools.openInvitableFriends(activity, "story", listener);
        ShadowActivity.IntentForResult login = screen(LoginManager.ACTION);
        // Without a current token, inviting first opens the login screen, asking for
        // public_profile only.
        assertEquals(Collections.singletonList("public_profile"), login.intent.getStringArrayListExtra("permissions"));
        // A login answered with graph_domain "gaming" is followed by the friend finder screen.
        answer(login, Activity.RESULT_OK, new Intent().putExtra("graph_domain", "gaming"));
        answer(screen(FriendFinderDialog.ACTION), Activity.RESULT_OK, new Intent());

        // The login left a gaming token: the friend finder now opens at once.
        tools.openInvitableFriends(activity, "story", listener);
        answer(screen(FriendFinderDialog.ACTION), Activity.RESULT_CANCELED, null);

        AccessToken.setCurrentAccessToken(null);
        tools.openInvitableFriends(activity, "story", listener);
        // Canceling the login reports a cancel, and no friend finder opens.
        answer(screen(LoginManager.ACTION), Activity.RESULT_CANCELED, null);
        tools.openInvitableFriends(activity, "", listener);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // The two cancels come from the friend finder and from the login, in that order.
        assertEquals(List.of("invite", "cancel", "cancel", "urlNull"), heard);
    }

    /**
     * onCancel and onCannel both record "cancel", so the sequence is the same whichever of the two
     * the flows call.
     */
    private class Listener implements FbCallbackHandler.shareListener, FbCallbackHandler.likeListener,
            FbCallbackHandler.invitableListener {
        public void onSuccess(Sharer.Result result) { heard.add("share"); }
        public void onSuccess() { heard.add("like"); }
        public void onSuccess(FriendFinderDialog.Result result) { heard.add("invite"); }
        public void onCancel() { heard.add("cancel"); }
        public void onCannel() { heard.add("cancel"); }
        public void onError(FacebookException error) { heard.add("error " + error.getMessage()); }
        public void onUrlNull(String msg) { heard.add("urlNull"); }
    }
}
