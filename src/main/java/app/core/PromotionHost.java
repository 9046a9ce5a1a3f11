package app.core;

/**
 * The host of promotions, registered by its class; InvitePromotionTrigger sends it with its events.
 */
public final class PromotionHost {
}
