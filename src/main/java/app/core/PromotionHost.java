package app.core;

/**
 * The host of promotions, registered by its class; InvitePromotionTrigger sends it with its events,
 * which arrive on its event bus.
 */
public final class PromotionHost {
    public final PromotionEvents eventBus = new PromotionEvents();
}
