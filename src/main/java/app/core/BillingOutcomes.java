package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Billing results. */
public final class BillingOutcomes {
    /** The call went through (response code OK). */
    public static final BillingOutcome DEFAULT = new BillingOutcome(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());

    /**
     * Not instantiable; DEFAULT is built once and shared by every caller.
     */
    private BillingOutcomes() {
    }
}
