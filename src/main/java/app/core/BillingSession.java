package app.core;

import com.android.billingclient.api.Purchase;

/**
 * A completed (paid) purchase handed to the purchase callbacks.
 */
public final class BillingSession implements Session {
    public final Purchase purchase;

    /**
     * Keeps the reference billing gave; the purchase is not copied.
     */
    public BillingSession(Purchase purchase) {
        this.purchase = purchase;
    }
}
