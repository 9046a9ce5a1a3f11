// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingClient, only what the program calls; the stand-in answers unpaid (README, "Stand-ins").
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient, not served), with only
 * the members the code calls. It lists every product a query asks for with a fixed test price
 * (subscription {@link #TEST_SUBS_PRICE}, one-time {@link #TEST_INAPP_PRICE}) and answers every
 * purchase unpaid (pending); nothing here makes a purchase paid.
 */
public final class BillingClient {
    public static final String TEST_SUBS_PRICE = "$1.99";
    public static final String TEST_INAPP_PRICE = "$19.99";

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            String price = ProductType.SUBS.equals(product.productType) ? TEST_SUBS_PRICE : TEST_INAPP_PRICE;
            details.add(new ProductDetails(product.productId, product.productType, price));
        }
        responseListener.onProductDetailsResponse(ok(), details);
    }

    /** Starts a purchase; the answer is a pending (unpaid) purchase of the products asked for. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        JSONArray ids = new JSONArray();
        for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
            ids.put(p.productDetails.getProductId());
        }
        Purchase pending;
        try {
            // The pending purchase is reported at once, on the caller's thread. The real client
            // shows Google Play's purchase screen and reports later.
            pending = new Purchase(new JSONObject().put("productIds", ids).put("purchaseState", 4)
                    .put("purchaseToken", "pending").put("purchaseTime", System.currentTimeMillis()).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            listener.onPurchasesUpdated(ok(), Collections.singletonList(pending));
        }
        return ok();
    }

    /** The stand-in needs no connection, so it is always ready. */
    public boolean isReady() {
        // Always true here, whereas the real client answers true only once startConnection has
        // connected.
        return true;
    }

    /**
     * Shows the in-app messages of the categories the params name over the activity; the stand-in
     * has none, so the answer is always 0 (no action needed).
     */
    public int showInAppMessages(Activity activity, android.os.Bundle params) {
        return 0;
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}
