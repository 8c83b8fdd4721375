// Stand-in for Play Billing's BillingClientStateListener. Part of the billing stand-in (BillingClient.java).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
