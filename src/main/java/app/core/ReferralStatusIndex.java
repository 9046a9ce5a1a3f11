package app.core;

/**
 * The invite dialog's switch over ReferralStatus: map[ordinal] is 1 for a lifetime and 2 for an
 * active subscription, 0 for the others.
 */
public final class ReferralStatusIndex {
    /**
     * Sized from values(), so every constant has a slot; NO_PRO and any unlisted constant stay 0.
     */
    public static final int[] map = new int[ReferralStatus.values().length];

    static {
        map[ReferralStatus.LIFETIME.ordinal()] = 1;
        map[ReferralStatus.ACTIVE_SUBSCRIPTION.ordinal()] = 2;
    }

    private ReferralStatusIndex() {
    }
}
