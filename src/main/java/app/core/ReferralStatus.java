package app.core;

/**
 * The inviter's Pro status, which picks the wording of the invite dialog's reward.
 */
public enum ReferralStatus {
    /**
     * A constant added here maps to 0 in ReferralStatusIndex until it is given a value.
     */
    NO_PRO,
    LIFETIME,
    ACTIVE_SUBSCRIPTION
}
