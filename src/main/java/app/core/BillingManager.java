package app.core;

/** The Play billing connection of the app. */
public final class BillingManager {
    public final PlayBillingClient client;

    /**
     * Wraps the client as given; no connection is started here.
     */
    public BillingManager(PlayBillingClient client) {
        this.client = client;
    }
}
