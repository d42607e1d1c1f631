/*
 * Drives the billing manager through a Robolectric activity and records each callback as one
 * string in a shared list, so each assertion compares an exact sequence of step messages, success
 * reports and failure codes. Before each test, setUp builds the activity and initialises the
 * manager with the recording callback. steps() drains the list, so each check sees only what the
 * calls since the previous drain produced. One test walks a cancelled purchase, a completed one
 * and the timed re-checks that follow it; the other checks the failure for an unknown product.
 */
package com.ln.google;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.PaidStore;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GooglePayManagerTest {

    /**
     * Callback output in arrival order; only steps() empties it, and JUnit builds a fresh test
     * instance, and so a fresh list, for each test method.
     */
    private final List<String> log = new ArrayList<>();
    private Activity activity;
    private GooglePayManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = GooglePayManager.getInstance();
        // The recorder gives each callback kind its own shape: payStep keeps only the message,
        // paySuccess joins product, token, order id and the supplement flag, and payFailure
        // prefixes the code with "failed".
        manager.init(activity, new GooglePayManager.GooglePayCallback() {
            @Override
            public void payStep(String orderId, String step, String message) {
                log.add(message);
            }

            @Override
            public void paySuccess(Purchase purchase, String productId, String token, String orderId, boolean isSupplement) {
                log.add("paid " + productId + " " + token + " " + orderId + " " + isSupplement);
            }

            @Override
            public void payFailure(int errorCode, String errorMsg) {
                log.add("failed " + errorCode);
            }
        });
    }

    /**
     * Copies and then clears, so calling it and ignoring the result is how a test discards earlier
     * output.
     */
    private List<String> steps() {
        List<String> steps = new ArrayList<>(log);
        log.clear();
        return steps;
    }

    @Test
    public void paysThroughTheStore() throws Exception {
        // init alone yields these three step messages, so the first drain checks the connection
        // sequence.
        assertEquals(Arrays.asList("google pay init.", "google play connect start.", "google play connect success."), steps());

        manager.pay(activity, "gem_60", "order-1");
        // Running the main looper lets the query and launch finish; the launch ends with result
        // code 1, which the failure reports as USER_CANCELED.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("query sku success", "launch billing.", "launch success.",
                "billingResult code:1", "failed " + BillingResponseCode.USER_CANCELED), steps());

        manager.pay(activity, "gem_60", "order-2");
        // Drops the query and launch messages of order-2, so the next assertion sees only what the
        // completed payment adds.
        steps();
        // The success carries order-2, the order of the pending pay call, and false for
        // isSupplement.
        PaidStore.pay(manager, "token-2");
        assertEquals(Arrays.asList("billingResult OK", "paid gem_60 token-2 order-2 false"), steps());

        // The 1-minute check reports the owned purchase again and consumes it; later checks find none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(Arrays.asList("supplement purchase start.", "paid gem_60 token-2 order-2 true",
                "consume purchase start.", "consume purchase success."), steps());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(Arrays.asList(), steps());
        // substring(21) cuts the "supplement purchases " prefix from the manager's own log lines.
        // The remaining values 60000, 300000 and 600000, read as milliseconds, are one, five and
        // ten minutes; the first matches the 1-minute check above.
        assertEquals(Arrays.asList("time: 60000", "time: 300000", "time: 600000"), ShadowLog.getLogsForTag("GooglePayManager")
                .stream().filter(l -> l.msg.startsWith("supplement purchases time")).map(l -> l.msg.substring(21)).collect(Collectors.toList()));
    }

    @Test
    public void unknownProductFailsWithTheQueryCode() {
        // Discards the init messages from setUp.
        steps();
        manager.pay(activity, "no such gem", "order-3");
        // For an unknown product the query itself fails with code 4 and the failure repeats it as
        // ITEM_UNAVAILABLE; no launch step follows.
        assertEquals(Arrays.asList("query product error. code:4", "failed " + BillingResponseCode.ITEM_UNAVAILABLE), steps());
    }
}
