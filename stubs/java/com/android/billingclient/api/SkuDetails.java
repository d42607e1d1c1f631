/*
 * Stand-in for the Google Play billing service (a service that is not rebuilt here); see
 * BillingClient.
 */
package com.android.billingclient.api;

public class SkuDetails {

    final String productId;

    SkuDetails(String productId) {
        this.productId = productId;
    }
}
