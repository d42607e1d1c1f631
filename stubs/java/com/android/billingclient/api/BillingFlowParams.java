/*
 * Stand-in for the Google Play billing service (a service that is not rebuilt here); see
 * BillingClient.
 */
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {

    public static class ProductDetailsParams {

        public static class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }

        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.productId = skuDetails.productId;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
            // Only the first product's id is kept, while the Play library keeps the whole list.
            params.productId = products.get(0).productDetails.productId;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            params.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public Builder setObfuscatedProfileId(String obfuscatedProfileId) {
            params.obfuscatedProfileId = obfuscatedProfileId;
            return this;
        }

        /**
         * Returns the same object on each call, so later setter calls also change instances
         * already built.
         */
        public BillingFlowParams build() {
            return params;
        }
    }

    /** The product bought (the store takes one a purchase) and the buyer's ids. */
    String productId;
    String obfuscatedAccountId;
    String obfuscatedProfileId;

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }
}
