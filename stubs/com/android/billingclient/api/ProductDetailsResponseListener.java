// Stand-in for Play Billing's ProductDetailsResponseListener. Part of the billing stand-in (BillingClient.java).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
