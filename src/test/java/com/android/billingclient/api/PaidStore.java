package com.android.billingclient.api;

import java.lang.reflect.Field;
import java.util.Collections;

/** Tests only: the store answers the open purchase as paid, which the billing stand-in never does. */
public final class PaidStore {

    /** Pays the purchase open on the manager's billing client (its field mBillingClient). */
    public static void pay(Object manager, String purchaseToken) throws Exception {
        Field field = manager.getClass().getDeclaredField("mBillingClient");
        field.setAccessible(true);
        BillingClient client = (BillingClient) field.get(manager);
        BillingFlowParams flow = client.flow;
        client.flow = null;
        Purchase purchase = new Purchase(flow.productId, purchaseToken, Purchase.PurchaseState.PURCHASED,
                new AccountIdentifiers(flow.obfuscatedAccountId, flow.obfuscatedProfileId));
        client.owned.add(purchase);
        client.listener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(purchase));
    }
}
