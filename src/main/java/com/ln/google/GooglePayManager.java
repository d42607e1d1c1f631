/*
 * Wraps the Play Billing client in a process-wide singleton that connects to the billing service,
 * runs one-time (in-app) purchases and reports each stage to one registered callback. init builds
 * the client with a purchases-updated listener and connects. pay schedules delayed re-queries of
 * owned purchases, then picks either the SKU-details flow or the product-details flow and launches
 * the billing screen with the order id stored in the account and profile identifiers. Results
 * arrive through onPurchasesUpdated, or through supplementPurchases, which re-reads owned
 * purchases after each connect and on the timers and consumes each purchased item. parseOrderId
 * recovers the order id from those identifiers, and the connection state lives in mIsConnected.
 */
package com.ln.google;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

public class GooglePayManager {

    /**
     * Receiver of progress and outcome events. Step names passed by this class are init, connect,
     * billing_result, supplement_purchases, query_sku_v4, query_sku_v6, launch_v4, launch_v6 and
     * consume, with an empty order id when no purchase is involved yet.
     */
    public interface GooglePayCallback{
        /**
         * Records a step of the pay process, for error troubleshooting.
         * @param orderId
         * @param step
         * @param message
         */
        void payStep(String orderId, String step, String message);

        /**
         * @param purchase
         * @param productId
         * @param token
         * @param orderId
         * @param isSupplement
         */
        void paySuccess(Purchase purchase, String productId, String token, String orderId, boolean isSupplement);

        /**
         * errorCode is a billing response code, and errorMsg is either a fixed text with that code
         * or the client's debug message.
         */
        void payFailure(int errorCode, String errorMsg);
    }

    private static final String TAG = "GooglePayManager";
    /**
     * Created lazily by getInstance under the class lock and kept for the process, so the client
     * and callback set by init stay in place across later pay calls.
     */
    private static GooglePayManager sInstance;
    private BillingClient mBillingClient;
    private GooglePayCallback mCallBack;
    /**
     * Delays in milliseconds for the re-queries started by pay: 1*60*1000 = 60000 (one minute),
     * 300000 (five) and 600000 (ten).
     */
    private int[] timeArray = new int[]{1 * 60 * 1000, 5 * 60 * 1000, 10 * 60 * 1000};
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * first constructs the singleton, and the timer runnables run on that thread.
     */
    private Handler handle = new Handler();
    /**
     * Set true only by a successful setup callback, and cleared when setup fails or the service
     * disconnects; pay reads it to decide whether to reconnect first.
     */
    private boolean mIsConnected = false;
    private String mOrderId = "";

    public static synchronized GooglePayManager getInstance() {
        if (sInstance == null) {
            sInstance = new GooglePayManager();
        }
        return sInstance;
    }

    private GooglePayManager() {
    }

    /**
     * Must run before pay, because pay, payByV4 and payByV6 all need mBillingClient. A second call
     * replaces both the callback and the client.
     */
    public void init(final Activity activity, GooglePayCallback callback) {
        Log.d(TAG, TAG + ".init");
        mCallBack = callback;
        if(callback != null){
            callback.payStep("", "init","google pay init.");
        }
        // The listener is fixed when the client is built, so every purchase result for this client
        // passes through the switch below.
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                                   @Nullable List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        // Codes fall into four groups: OK reports each purchased item as a
                        // success, the cancel-type codes report one failure, service and network
                        // errors trigger a reconnect, and any other code is only logged as a step.
                        switch (responseCode) {
                            case BillingClient.BillingResponseCode.OK:
                                //on purchase success
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        // With no callback the purchase is skipped, but it stays
                                        // owned because this path never consumes, so a later
                                        // supplementPurchases run can still deliver it.
                                        if(mCallBack == null){
                                            continue;
                                        }
                                        final String orderId = parseOrderId(purchase);
                                        // A purchase in any state other than PURCHASED, such as a
                                        // pending one, is only logged with its numeric state and
                                        // gets no success call.
                                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                            mCallBack.payStep(orderId, "billing_result","purchase state:" + purchase.getPurchaseState());
                                            continue;
                                        }
                                        mCallBack.payStep(orderId, "billing_result","billingResult OK");
                                        // Only the first product id is passed. isSupplement false
                                        // marks a live result, and since nothing is consumed here,
                                        // the same purchase token can arrive again through
                                        // supplementPurchases with isSupplement true.
                                        mCallBack.paySuccess(purchase, purchase.getProducts().get(0), purchase.getPurchaseToken(), orderId, false);
                                    }
                                }else{
                                    mCallBack.payStep("", "billing_result","billingResult code:" + responseCode);
                                }
                                return;
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                            case BillingClient.BillingResponseCode.USER_CANCELED:
                            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        final String orderId = parseOrderId(purchase);
                                        mCallBack.payStep(orderId, "billing_result","billingResult code:" + responseCode);
                                    }
                                }else{
                                    mCallBack.payStep("", "billing_result","billingResult code:" + responseCode);
                                }
                                // Exactly one failure is sent per listener call, however many
                                // purchases came with it.
                                mCallBack.payFailure(responseCode, "Pay failed, code:" + responseCode);
                                return;
                            // These codes are treated as transient: no payFailure is sent, and
                            // instead the client reconnects with the retry flag, reusing the
                            // activity captured by init.
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.ERROR:
                            case BillingClient.BillingResponseCode.NETWORK_ERROR:
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        final String orderId = parseOrderId(purchase);
                                        mCallBack.payStep(orderId, "billing_result","billingResult code:" + responseCode);
                                    }
                                }
                                //断开连接后重新走一次连接~
                                connectGooglePlay(activity, true);
                                return;
                            // Codes not listed above, for example ITEM_ALREADY_OWNED or
                            // DEVELOPER_ERROR, end up here and are only logged as a step.
                            default:
                                mCallBack.payStep("", "billing_result","billingResult code:" + responseCode);
                                return;
                        }
                    }
                }).enablePendingPurchases().build();
        // The first connection passes retry false, so the step text reads "start" rather than
        // "retry".
        connectGooglePlay(activity, false);
    }


    public void onResume() {
        if (mBillingClient == null) {
            return;
        }
    }

    /**
     * 用于initial，错过回调时使用
     */
    public void supplementPurchases() {
        Log.d(TAG, TAG + ".oWnedPurchase");
        if (mBillingClient == null) {
            return;
        }
        // Asks the client for the in-app purchases it currently holds as owned. Consumed items are
        // no longer returned, so each item is reported here only until its consume succeeds.
        mBillingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build(),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                        // Nothing is reported to the callback when no purchases are owned.
                        if (purchases == null || purchases.isEmpty()) {
                            return;
                        }
                        Log.d(TAG, TAG + ".purchases, size:" + purchases.size());
                        for (Purchase purchase : purchases) {
                            //orderId需要从accountId解析
                            //handle purchase success，
                            if (mCallBack == null) {
                                continue;
                            }
                            final String orderId = parseOrderId(purchase);
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                mCallBack.payStep(orderId, "supplement_purchases","purchase state:" + purchase.getPurchaseState());
                                continue;
                            }
                            mCallBack.payStep(orderId, "supplement_purchases","supplement purchase start.");
                            // The success is reported with isSupplement true, and the consume is
                            // then started at once without waiting on the callback. Until that
                            // consume completes, each timer or reconnect can report the same
                            // purchase again, so the callback has to tolerate duplicate tokens.
                            mCallBack.paySuccess(purchase, purchase.getProducts().get(0), purchase.getPurchaseToken(), orderId, true);
                            handleConsumePurchase(purchase);
                        }
                    }
                });
    }

    /**
     * Each call first clears every pending message on the handler and then schedules three
     * re-queries. Example: pay at 0 min and again at 3 min drops the first call's 5- and 10-minute
     * runs, and the new runs fire at 4, 8 and 13 min.
     */
    public void pay(final Activity activity, String shopId, final String orderId) {
        mOrderId = orderId;
        //特定时间点查询订单信息，1分钟，5分钟，10分钟。
        handle.removeCallbacksAndMessages(null);
        for (int i = 0; i < timeArray.length; i++) {
            final int time = timeArray[i];
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "supplement purchases time: " + time);
                    supplementPurchases();
                }
            }, time);
        }

        // startConnection is asynchronous, and the product query below is issued right away
        // without waiting for setup to finish.
        if (!mIsConnected) {
            connectGooglePlay(activity, true);
        }
        if (mBillingClient == null) {
            return;
        }
        // The feature check picks the path: a FEATURE_NOT_SUPPORTED answer selects the SKU-details
        // flow, and any other code, error codes included, selects the product-details flow.
        BillingResult billingResult = mBillingClient.isFeatureSupported("fff");
        int response = billingResult.getResponseCode();
        if (response == BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED) {
            //V4版本
            payByV4(activity, shopId, orderId);
        } else {
            //V6版本.
            payByV6(activity, shopId, orderId);
        }
    }

    @Deprecated
    private void payByV4(final Activity activity, String shopId, final String orderId) {
        // One in-app SKU id is queried, so the listener normally receives at most one detail.
        List<String> skuList = new ArrayList<>();
        skuList.add(shopId);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        if(mCallBack != null){
            mCallBack.payStep(orderId, "query_sku_v4","query sku start.");
        }

        mBillingClient.querySkuDetailsAsync(builder.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        int result = billingResult.getResponseCode();
                        // Process the result.
                        if (result == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            // A billing flow is launched for each returned detail, all carrying
                            // the same order id.
                            for (SkuDetails skuDetails : skuDetailsList) {
                                if (mCallBack != null) {
                                    mCallBack.payStep(orderId, "query_sku_v4","query sku success");
                                }
                                launchBillingV4(activity, skuDetails, orderId);
                            }
                        } else {
                            Log.d(TAG, "querySkuDetailsAsync error:");
                            billingResult.getDebugMessage();
                            if (mCallBack != null) {
                                mCallBack.payStep(orderId, "query_sku_v4","query sku error. code:" + result);
                                // The failure goes to the callback only when one is registered;
                                // with none, the error is only logged.
                                mCallBack.payFailure(result, " Query sku by v4 error. code:" + result);
                            }
                        }
                    }
                });
    }

    @Deprecated
    private void launchBillingV4(Activity activity, SkuDetails skuDetails, String orderId) {
        if(mCallBack != null){
            mCallBack.payStep(orderId, "launch_v4", "launch billing.");
        }
        Log.d(TAG, "GooglePayManager.launchBilling_v4");
        // The order id fills both the account and the profile identifier, so parseOrderId can read
        // it back from either one on the resulting purchase.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                .setObfuscatedAccountId(orderId)
                .setObfuscatedProfileId(orderId)
                .build();
        BillingResult result = mBillingClient.launchBillingFlow(activity, billingFlowParams);
        int responseCode = result.getResponseCode();
        // An already-owned item is only logged, not failed, and it is left for supplementPurchases
        // to deliver and consume.
        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d(TAG, "launchBilling_v4.ITEM_ALREADY_OWNED");
        } else if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "launchBilling_v4.FAILED");
            String debugMessage = result.getDebugMessage();
            if(mCallBack != null){
                mCallBack.payStep(orderId, "launch_v4", "launch billing failed. code:" + result.getResponseCode());
                mCallBack.payFailure(result.getResponseCode(), debugMessage);
            }
        }
    }

    /**
     * Same sequence as payByV4, but it queries product details instead of SKU details and launches
     * through launchBilling.
     */
    private void payByV6(final Activity activity, String shopId, final String orderId) {
        QueryProductDetailsParams.Product product =
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(shopId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        products.add(product);
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(products).build();
        /**
         * 查询
         */
        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        int result = billingResult.getResponseCode();
                        // Any non-OK code, a null list or an empty list counts as a failed query
                        // and reports one failure with the code.
                        if (result == BillingClient.BillingResponseCode.OK && productDetailsList != null && !productDetailsList.isEmpty()) {
                            for (ProductDetails productDetails : productDetailsList) {
                                if (mCallBack != null) {
                                    mCallBack.payStep(orderId, "query_sku_v6","query sku success");
                                }
                                launchBilling(activity, productDetails, orderId);
                            }
                        } else {
                            Log.d(TAG, "queryProductDetailsAsync error:");
                            billingResult.getDebugMessage();
                            if (mCallBack != null) {
                                mCallBack.payStep(orderId, "query_sku_v6","query product error. code:" + result);
                                mCallBack.payFailure(result, " Query sku by v6 error. code:" + result);
                            }
                        }
                    }
                });
    }

    /**
     * retry changes only the step text. Each call starts a new connection attempt on the existing
     * client.
     */
    private void connectGooglePlay(final Activity activity, boolean retry) {
        if (mBillingClient == null) {
            if(mCallBack != null){
                mCallBack.payStep("", "connect","billing client is null.");
            }
            return;
        }
        if(mCallBack != null){
            if (!retry) {
                mCallBack.payStep("", "connect","google play connect start.");
            } else {
                mCallBack.payStep("", "connect","google play connect retry.");
            }
        }

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // On success the client is marked connected and owned purchases are re-read at
                // once, so items bought while disconnected or missed by the listener are delivered
                // and consumed.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    mIsConnected = true;
                    if (mCallBack != null) {
                        mCallBack.payStep("", "connect","google play connect success.");
                    }
                    supplementPurchases();
                } else {
                    if (mCallBack != null) {
                        mCallBack.payStep("", "connect","google play not connect. code:" + billingResult.getResponseCode());
                    }
                    mIsConnected = false;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (mCallBack != null) {
                    mCallBack.payStep("", "connect", "google play connect failed.");
                }
                mIsConnected = false;
            }
        });
    }

    /**
     * Unlike the V4 launch, every non-OK code here, ITEM_ALREADY_OWNED included, is reported as a
     * failure.
     */
    private void launchBilling(Activity activity, ProductDetails productDetails, String orderId) {
        if(mCallBack != null){
            mCallBack.payStep(orderId, "launch_v6", "launch billing.");
        }
        Log.d(TAG, "GooglePayManager.launchBilling_v6");
        List<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        products.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        BillingFlowParams billingFlowParams =
                BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(products)
                        .setObfuscatedAccountId(orderId)
                        .setObfuscatedProfileId(orderId)
                        .build();
        BillingResult result = mBillingClient.launchBillingFlow(activity, billingFlowParams);
        // An OK code only means the billing screen was shown; the purchase outcome arrives later
        // through onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "launchBilling_v6.FAILED");
            String debugMessage = result.getDebugMessage();
            if(mCallBack != null){
                mCallBack.payStep(orderId, "launch_v6", "launch billing failed. code:" + result.getResponseCode());
                mCallBack.payFailure(result.getResponseCode(), debugMessage);
            }
        }else{
            if(mCallBack != null){
                mCallBack.payStep(orderId, "launch_v6", "launch success.");
            }
        }
    }

    /**
     * The account id is preferred and the profile id is used when the account id is empty.
     * Example: account "" and profile "A1" give "A1"; a purchase without identifiers gives "".
     */
    private String parseOrderId(Purchase purchase) {
        String orderId = "";
        if (purchase.getAccountIdentifiers() != null) {
            orderId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
            if (orderId.isEmpty()) {
                orderId = purchase.getAccountIdentifiers().getObfuscatedProfileId();
            }
        }
        return orderId;
    }

    /**
     * 消耗购买，使商品可再次购买
     */
    public void handleConsumePurchase(Purchase purchase) {
        Log.d(TAG, TAG + ".handleConsumePurchase");
        if (mBillingClient == null) {
            return;
        }
        final String orderId = parseOrderId(purchase);
        if(mCallBack != null){
            mCallBack.payStep(orderId, "consume", "consume purchase start.");
        }
        // Consumption is keyed by purchase token. Success and failure are only logged as steps
        // with no retry here, and a failed consume leaves the item owned, so the next
        // supplementPurchases run reports it and tries again.
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String token) {
                int code = billingResult.getResponseCode();
                if (code == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "onConsumeResponse.OK");
                    if (mCallBack != null) {
                        mCallBack.payStep(orderId, "consume", "consume purchase success.");
                    }
                } else {
                    Log.d(TAG, "onConsumeResponse.ERROR");
                    if (mCallBack != null) {
                        mCallBack.payStep(orderId, "consume", "consume purchase failed. code:" + code);
                    }
                }
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Acknowledges a purchased item that is not yet acknowledged, instead of consuming it, so the
     * item stays owned. The acknowledge response is ignored.
     */
    private void handlePurchase(Purchase purchase) {
        if (mBillingClient == null) {
            return;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    }
                };
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }
}
