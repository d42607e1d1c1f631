package com.valrovan.official.google;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌支付
 * 下单后按定时器补查未消耗的购买并进行消耗。
 */
public class GooglePayManager {
    private static final String TAG = "GooglePayManager";
    private static GooglePayManager sInstance;
    private BillingClient mBillingClient;
    /**
     * Set only by the connection listener. pay uses it to decide whether to start another
     * connection.
     */
    private boolean           mIsConnected    = false;
    private GooglePayCallback mCallBack;
    /**
     * Delays in milliseconds after pay for the supplement checks: 60000 is 1 minute, 300000 is 5
     * minutes and 600000 is 10 minutes.
     */
    private int[]                       timeArray    = new int[]{60000, 300000, 600000};
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this instance. The
     * first getInstance call therefore needs a thread with a Looper, normally the main thread.
     */
    private Handler handle        = new Handler();


    public static synchronized GooglePayManager getInstance() {
        if (sInstance == null) {
            sInstance = new GooglePayManager();
        }
        return sInstance;
    }

    private GooglePayManager() {

    }

    public void init(Activity activity, GooglePayCallback callBack) {
        Log.d(TAG, "GooglePayManager.init");
        // The callback is stored before the client is built, so the "init" step and later
        // connection steps are reported to it.
        mCallBack = callBack;
        if (mCallBack != null) {
            mCallBack.payStep("", "init", "google pay init.");
        }
        mBillingClient = BillingClient.newBuilder(activity)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                        int responseCode = billingResult.getResponseCode();
                        // Only results with code OK and a non-null list reach this branch. Items
                        // not yet in PURCHASED state, such as pending ones, get a payStep and no
                        // paySuccess.
                        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                            Log.d(TAG, "billingResult.OK");
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                    if (mCallBack != null) {
                                        mCallBack.payStep(parseOrderId(purchase), "billing_result", "billingResult OK. purchase pending.");
                                    }
                                    continue;
                                }
                                if (mCallBack != null) {
                                    String orderId = parseOrderId(purchase);
                                    mCallBack.payStep(orderId, "billing_result", "billingResult OK");
                                    // Only the first SKU of the purchase is reported. Nothing here
                                    // consumes the purchase; supplementPurchases or a call to
                                    // handleConsumePurchase does that.
                                    mCallBack.paySuccess(purchase, purchase.getSkus().get(0), purchase.getPurchaseToken(), orderId
                                            , false);
                                }
                            }

                        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                            Log.d(TAG, "billingResult.USER_CANCELED");
                            if (mCallBack != null) {
                                // Each purchase in the list gets its own payStep, or a single step
                                // with an empty order id when the list is null. In both cases
                                // payFailure is called once.
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        String orderId = parseOrderId(purchase);
                                        mCallBack.payStep(orderId, "billing_result", "billingResult USER_CANCELED");
                                    }
                                } else {
                                    mCallBack.payStep("", "billing_result", "billingResult USER_CANCELED");
                                }
                                mCallBack.payFailure(responseCode, " Pay cancel. code:" + responseCode);
                            }
                        } else if (responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                            Log.d(TAG, "billingResult.SERVICE_DISCONNECTED");
                            if (mCallBack != null) {
                                mCallBack.payStep("", "billing_result", "billingResult SERVICE_DISCONNECTED");
                                // The reconnect sits inside the callback check, so it is attempted
                                // only when a callback is set.
                                connectGooglePlay(activity, true);
                            }
                        } else {
                            Log.d(TAG, "billingResult.ERROR");
                            if (mCallBack != null) {
                                if (purchases != null) {
                                    for (Purchase purchase : purchases) {
                                        String orderId = parseOrderId(purchase);
                                        mCallBack.payStep(orderId, "billing_result", "billingResult ERROR. code:" + responseCode);
                                    }
                                } else {
                                    mCallBack.payStep("", "billing_result", "billingResult ERROR. code:" + responseCode);
                                }
                                mCallBack.payFailure(responseCode, " Pay fail. code:" + responseCode);
                            }
                        }
                    }
                }).enablePendingPurchases()
                .build();
        connectGooglePlay(activity, false);
    }

    public void onResume() {
        if (mBillingClient == null) {
            return;
        }
    }

    public void supplementPurchases() {
        Log.d(TAG, "GooglePayManager.oWnedPurchase");
        if (mBillingClient == null) {
            return;
        }
        // queryPurchases answers synchronously from the client, so this method can run directly
        // from the handler timers and the connection listener.
        Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> purchases = purchasesResult.getPurchasesList();
        if (purchases == null || purchases.isEmpty()) {
            return;
        }
        Log.d(TAG, "GooglePayManager.purchases" + new Gson().toJson(purchases));
        for (Purchase purchase : purchases) {
            // Pending or other non-PURCHASED items are left alone until a later check finds them
            // purchased.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            // Both the report and the consumption sit inside this check, so without a callback
            // owned purchases are neither reported nor consumed.
            if (mCallBack != null) {
                String orderId = parseOrderId(purchase);
                mCallBack.payStep(orderId, "supplement_purchases", "supplement purchase start.");
                // paySuccess is called before consumption is requested; the consume outcome
                // arrives later as a "consume" payStep.
                mCallBack.paySuccess(purchase, purchase.getSkus().get(0), purchase.getPurchaseToken(), orderId, true);
                handleConsumePurchase(purchase);
            }
        }
    }

    public void pay(Activity activity, String skuId, final String orderId) {
        // Clearing all pending timers means only the newest order's checks stay scheduled. If pay
        // runs at 0 and again at 2 minutes, checks run at 1, 3, 7 and 12 minutes from the first
        // call, and the 5- and 10-minute ones are dropped.
        handle.removeCallbacksAndMessages(null);
        for (int i = 0; i < timeArray.length; i++) {
            final int time = timeArray[i];
            handle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "supplement purchases time: " + time);
                    // 补消耗
                    supplementPurchases();
                }
            }, time);
        }
        // startConnection is asynchronous, so the SKU query below proceeds without waiting for
        // this reconnect.
        if (!mIsConnected) {
            connectGooglePlay(activity, true);
        }
        // Before init there is no client; the timers are still scheduled, but supplementPurchases
        // returns at once when they fire.
        if (mBillingClient == null) {
            return;
        }
        List<String> skuList = new ArrayList<>();
        skuList.add(skuId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        if (mCallBack != null) {
            mCallBack.payStep(orderId, "query_sku", "query sku start.");
        }
        mBillingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                int responseCode = billingResult.getResponseCode();
                // A non-OK code, a null list and an empty list, such as an unknown SKU id, all go
                // to the failure branch.
                if (responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (mCallBack != null) {
                            mCallBack.payStep(orderId, "query_sku", "query sku success");
                        }
                        // Only one SKU id is queried, so this normally launches a single billing
                        // flow.
                        launchBilling(activity, skuDetails, orderId);
                    }
                } else {
                    Log.d(TAG, "querySkuDetailsAsync error:");
                    String debugMessage = billingResult.getDebugMessage();
                    if ( mCallBack != null) {
                        mCallBack.payStep(orderId, "query_sku", "query sku error. code:" + responseCode);
                        mCallBack.payFailure(responseCode, " Query sku error. code:" + responseCode);
                    }
                }
            }
        });
    }

    /**
     * 连接
     *
     * @param activity
     * @param retry
     */
    private void connectGooglePlay(Activity activity, boolean retry) {
        if (mBillingClient == null) {
            return;
        }
        if (mCallBack != null) {
            // The retry flag only changes the reported message; both cases start the same
            // connection.
            if(!retry) {
                mCallBack.payStep("", "connect", "google play connect start.");
            } else {
                mCallBack.payStep("", "connect", "google play connect retry.");
            }
        }
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // After each successful connection, owned purchases left over from earlier
                    // sessions are reported and consumed straight away.
                    mIsConnected = true;
                    if (mCallBack != null) {
                        mCallBack.payStep("", "connect", "google play connect success.");
                    }
                    supplementPurchases();
                } else {
                    mIsConnected = false;
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                if (mCallBack != null) {
                    mCallBack.payStep("", "connect", "google play connect failed.");
                }
                // A later pay call sees false and starts a new connection.
                mIsConnected = false;
            }
        });
    }


    private void launchBilling(Activity activity, SkuDetails skuDetails, String orderId) {
        if (mCallBack != null) {
            mCallBack.payStep(orderId, "launch", "launch billing.");
        }
        Log.d(TAG, "GooglePayManager.launchBilling");
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(orderId)
                .setObfuscatedProfileId(orderId)
                .build();
        // This result only says whether the flow could start; the purchase outcome arrives through
        // the PurchasesUpdatedListener set in init.
        BillingResult billingResult = mBillingClient.launchBillingFlow(activity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        // ITEM_ALREADY_OWNED is only logged, with no callback. The owned item is reported and
        // consumed by the next supplementPurchases run.
        if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Log.d(TAG, "launchBilling.ITEM_ALREADY_OWNED");
        } else if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "launchBilling.FAILED");
            //下单失败
            String debugMessage = billingResult.getDebugMessage();
            if (mCallBack != null) {
                mCallBack.payStep(orderId, "launch", "launch billing failed. code:" + billingResult.getResponseCode());
                mCallBack.payFailure(billingResult.getResponseCode(), debugMessage);
            }
        }
    }

    /**
     * Reads back the order id set in launchBilling. It prefers the account id and falls back to
     * the profile id when that is empty, and returns "" when the purchase has no account
     * identifiers.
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
     * 消耗单个商品的库存
     */
    public void handleConsumePurchase(Purchase purchase) {
        // Consumes by purchase token so the same product can be bought again. The outcome is only
        // reported through payStep and is not retried here.
        Log.d(TAG, "GooglePayManager.handleConsumePurchase");

        if (mBillingClient == null) {
            return;
        }
        final String orderId = parseOrderId(purchase);
        if (mCallBack != null) {
            mCallBack.payStep(orderId, "consume", "consume purchase start.");
        }
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "onConsumeResponse.OK");
                    if (mCallBack != null) {
                        mCallBack.payStep(orderId, "consume", "consume purchase success.");
                    }
                } else {
                    Log.d(TAG, "onConsumeResponse.ERROR");
                    if (mCallBack != null) {
                        mCallBack.payStep(orderId, "consume", "consume purchase failed. code:" + responseCode);
                    }
                }
            }
        };
        mBillingClient.consumeAsync(consumeParams, listener);


    }

    /**
     * 处理购买
     *
     * @param purchase
     */
    private void handlePurchase(Purchase purchase) {
        // For a PURCHASED item that is not yet acknowledged, this sends an acknowledgement and
        // ignores the response; other states are left untouched.
        if (mBillingClient == null) {
            return;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
                        new AcknowledgePurchaseResponseListener() {
                            @Override
                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            }
                        };
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }

    /**
     * Receives every step, success and failure of the billing flow.
     */
    public interface GooglePayCallback {

        /**
         * step is one of init, connect, query_sku, launch, billing_result, supplement_purchases or
         * consume; orderId is "" when no purchase is involved.
         */
        void payStep(String orderId, String step, String msg);

        /**
         * isSupplement is true when the purchase came from supplementPurchases and false when it
         * came from the purchase listener.
         */
        void paySuccess(Purchase purchase, String sku, String purchaseToken, String orderId, boolean isSupplement);

        /**
         * code is the billing response code that caused the failure.
         */
        void payFailure(int code, String msg);

    }
}
