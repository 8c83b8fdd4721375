// Stand-in for Play Billing's Purchase: what the stand-in store (BillingClient.java) records for a paid
// purchase: its products, its token and its state.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final String productType;
    private final int purchaseState;

    Purchase(List<String> products, String purchaseToken, String productType, int purchaseState) {
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.productType = productType;
        this.purchaseState = purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getProductType() {
        return productType;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
