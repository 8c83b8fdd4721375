// Stand-in for Play Billing's ConsumeParams: the purchase token to consume. Part of the billing stand-in
// (BillingClient.java). Not final, unlike the library's, so that m5.c_2 (the short name under which the
// shop builds it) can be one.
package com.android.billingclient.api;

public class ConsumeParams {
    private final String purchaseToken;

    protected ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    String getPurchaseToken() {
        return purchaseToken;
    }
}
