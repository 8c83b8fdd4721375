// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing): the response code of a
// billing call. Part of the billing stand-in described in BillingClient.java.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
