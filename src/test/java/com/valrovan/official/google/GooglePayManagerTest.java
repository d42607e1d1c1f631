/*
 * Runs the billing manager through a cancelled purchase, a completed one and the timed re-checks
 * that follow, recording each callback as one string. Step messages are kept as they are;
 * successes join product, token, order and supplement flag; failures become "failed" plus the
 * code. steps() drains the record, so each assertion sees only what the calls since the previous
 * drain produced.
 */
package com.valrovan.official.google;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {

    private final List<String> log = new ArrayList<>();

    private List<String> steps() {
        List<String> steps = new ArrayList<>(log);
        log.clear();
        return steps;
    }

    @Test
    public void paysThroughTheStore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePayManager manager = GooglePayManager.getInstance();
        manager.init(activity, new GooglePayManager.GooglePayCallback() {
            @Override
            public void payStep(String orderId, String step, String msg) {
                log.add(msg);
            }

            @Override
            public void paySuccess(Purchase purchase, String sku, String purchaseToken, String orderId, boolean isSupplement) {
                log.add("paid " + sku + " " + purchaseToken + " " + orderId + " " + isSupplement);
            }

            @Override
            public void payFailure(int code, String msg) {
                log.add("failed " + code);
            }
        });
        // init alone yields these three step messages.
        assertEquals(Arrays.asList("google pay init.", "google play connect start.", "google play connect success."), steps());

        manager.pay(activity, "gem_60", "order-1");
        shadowOf(Looper.getMainLooper()).idle();
        // This manager also reports the query start, and names the cancelled launch result instead
        // of giving its number.
        assertEquals(Arrays.asList("query sku start.", "query sku success", "launch billing.",
                "billingResult USER_CANCELED", "failed " + BillingResponseCode.USER_CANCELED), steps());

        manager.pay(activity, "gem_60", "order-2");
        // Drops order-2's query and launch messages, so only the payment's own output is checked
        // next.
        steps();
        PaidStore.pay(manager, "token-2");
        // The direct result reports order-2 with isSupplement false.
        assertEquals(Arrays.asList("billingResult OK", "paid gem_60 token-2 order-2 false"), steps());

        // The 1-minute check reports the owned purchase again and consumes it; later checks find none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Arrays.asList("supplement purchase start.", "paid gem_60 token-2 order-2 true",
                "consume purchase start.", "consume purchase success."), steps());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // Ten more minutes bring no callbacks, since the purchase was already consumed.
        assertEquals(Arrays.asList(), steps());
    }
}
