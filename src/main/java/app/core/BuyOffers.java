package app.core;

import com.android.billingclient.api.ProductDetails;
import java.util.Objects;

/**
 * The Pro offers billing listed: the subscription and the one-time purchase (null when billing did
 * not list it).
 */
public final class BuyOffers {
    public final ProductDetails subscription;
    public final ProductDetails oneTime;

    public BuyOffers(ProductDetails subscription, ProductDetails oneTime) {
        this.subscription = subscription;
        this.oneTime = oneTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BuyOffers)) {
            return false;
        }
        BuyOffers that = (BuyOffers) other;
        // Null-safe, so two BuyOffers with both offers missing are equal.
        return Objects.equals(subscription, that.subscription) && Objects.equals(oneTime, that.oneTime);
    }

    @Override
    public int hashCode() {
        // A null offer hashes as 0. For example, a subscription hash h with no one-time offer
        // gives h * 31.
        return Objects.hashCode(subscription) * 31 + Objects.hashCode(oneTime);
    }
}
