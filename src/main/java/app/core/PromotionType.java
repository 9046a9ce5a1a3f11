package app.core;

/**
 * The kinds of promotion events sent to the promotion host.
 */
public enum PromotionType {
    INVITE_PROMOTION
}
