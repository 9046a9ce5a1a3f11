/*
 * Forwards each trigger call to the host's event bus, dispatching the invite promotion type
 * together with the host itself.
 */
package app.core;

public final class InvitePromotionTrigger {

    public final PromotionHost host;
    public InvitePromotionTrigger(PromotionHost host) {
        this.host = host;
    }

    public final void trigger() {
        host.eventBus.dispatch(PromotionType.INVITE_PROMOTION, host);
    }
}
