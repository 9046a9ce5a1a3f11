package app.core;

/**
 * A buy-screen state with offers: the offers from billing and the user data already held (null when
 * no account is signed in).
 */
public interface BuyViewData {
    /**
     * Null when no account is signed in, so callers must check before use.
     */
    UserData getUserData();

    BuyOffers getOffers();
}
