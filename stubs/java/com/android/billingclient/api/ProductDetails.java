/*
 * Stand-in for the Google Play billing service (a service that is not rebuilt here); see
 * BillingClient.
 */
package com.android.billingclient.api;

public class ProductDetails {

    final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }
}
