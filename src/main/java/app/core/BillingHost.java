package app.core;

/** Holds the billing manager of an activity that shows Play billing's in-app messages. */
public final class BillingHost {
    public final BillingManager billing;

    /**
     * Stored as given; the host starts no billing connection of its own.
     */
    public BillingHost(BillingManager billing) {
        this.billing = billing;
    }
}
