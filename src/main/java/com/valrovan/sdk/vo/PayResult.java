package com.valrovan.sdk.vo;

/**
 * A finished payment: its amount and the store that took it.
 */
public class PayResult {

    private long amount;
    private String payIdentify;

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setPayIdentify(String payIdentify) {
        this.payIdentify = payIdentify;
    }
}
