package app.core;

import com.android.billingclient.api.BillingResult;

/** The result a billing call ends with. */
public final class BillingOutcome {
    public final BillingResult result;

    /**
     * The result is kept unchanged; its response code tells the outcome.
     */
    public BillingOutcome(BillingResult result) {
        this.result = result;
    }
}
