// Stand-in for Play Billing's ConsumeResponseListener. Part of the billing stand-in (BillingClient.java).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
