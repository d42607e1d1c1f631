/*
 * Stand-in for the Google Play billing service (a service that is not rebuilt here). It connects
 * at once and knows every well-formed product id (lower-case letters, digits, '_' and '.'); it
 * sells one-time products only. Its store answers unpaid: a purchase flow ends on the
 * PurchasesUpdatedListener as USER_CANCELED, posted to the main looper. It keeps the purchases it
 * owns (none, as it sells nothing) for the purchase queries; consumeAsync removes one.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /**
     * Codes DEVELOPER_ERROR (5) and ITEM_NOT_OWNED (8) of the Play library are absent here.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int NETWORK_ERROR = 12;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here, whereas the Play library's build() throws unless pending purchases
         * are enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    final PurchasesUpdatedListener listener;
    /** The purchases this client owns. */
    final List<Purchase> owned = new ArrayList<>();
    /** The purchase the store shows, until it answers. */
    BillingFlowParams flow;
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Answers OK at once on the calling thread and never reports a disconnect, unlike the Play
     * library, which binds to the Play service and answers later.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /**
     * Every feature is reported as supported, whatever its name.
     */
    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String id : params.skus) {
            if (known(id)) {
                details.add(new SkuDetails(id));
            }
        }
        listener.onSkuDetailsResponse(detailsResult(details), details);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            if (known(product.productId)) {
                details.add(new ProductDetails(product.productId));
            }
        }
        listener.onProductDetailsResponse(detailsResult(details), details);
    }

    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        flow = params;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (flow == params && listener != null) {
                    flow = null;
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "not paid"), null);
                }
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>(owned));
    }

    /**
     * An unknown token gives ERROR here, where the Play library answers ITEM_NOT_OWNED.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = find(params.purchaseToken);
        owned.remove(purchase);
        listener.onConsumeResponse(ownedResult(purchase), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = find(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        listener.onAcknowledgePurchaseResponse(ownedResult(purchase));
    }

    private static boolean known(String productId) {
        return productId != null && productId.matches("[a-z0-9][a-z0-9_.]*");
    }

    private static BillingResult detailsResult(List<?> details) {
        return details.isEmpty() ? new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "unknown product")
                : new BillingResult(BillingResponseCode.OK, "");
    }

    private Purchase find(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult ownedResult(Purchase purchase) {
        return purchase != null ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ERROR, "not owned");
    }
}
