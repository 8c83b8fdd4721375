// Stand-in: the Play Store side of the billing stand-in (BillingClient.java). Its catalogue is the store-paid
// products (type real_money) of the stand-in server's products.txt (stubs/standin/server), priced in US
// dollars; it keeps the user's paid, unconsumed purchases. No purchase is ever paid unless a test calls
// payNextPurchase(); the token of a paid purchase is then confirmed to the stand-in server
// (StandInServer.store.paidPurchaseTokens), as Play's server would confirm it to the app's back end.
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standin.server.StandInServer;

public final class StandInPlayStore {
    private static final List<Purchase> owned = new ArrayList<>();
    private static boolean payNext;

    /** The products of each purchase flow that the app launched, in order. */
    public static final List<List<String>> launchedFlows = new ArrayList<>();

    private StandInPlayStore() {
    }

    /** Test only: the next purchase flow ends paid (PURCHASED, with a new purchase token). */
    public static synchronized void payNextPurchase() {
        payNext = true;
    }

    static ProductDetails details(String productId) {
        for (Map<String, Object> product : StandInServer.INSTANCE.getStore().products()) {
            if (productId.equals(product.get("code")) && "real_money".equals(product.get("type"))) {
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                format.setCurrency(Currency.getInstance("USD"));
                String title = (String) product.get("title");
                return new ProductDetails(productId, BillingClient.ProductType.INAPP, title, format.format(product.get("price")));
            }
        }
        return null;
    }

    /** The purchase that a flow for [products] ends with, or null when it ends unpaid. */
    static synchronized Purchase purchase(List<String> products, String productType) {
        launchedFlows.add(products);
        if (!payNext) return null;
        payNext = false;
        String token = "stand-in-purchase-" + UUID.randomUUID();
        Purchase purchase = new Purchase(products, token, productType, Purchase.PurchaseState.PURCHASED);
        owned.add(purchase);
        StandInServer.INSTANCE.getStore().getPaidPurchaseTokens().add(token);
        return purchase;
    }

    static synchronized boolean consume(String purchaseToken) {
        for (Iterator<Purchase> it = owned.iterator(); it.hasNext(); ) {
            if (it.next().getPurchaseToken().equals(purchaseToken)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static synchronized List<Purchase> owned(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.getProductType().equals(productType)) list.add(purchase);
        }
        return list;
    }
}
