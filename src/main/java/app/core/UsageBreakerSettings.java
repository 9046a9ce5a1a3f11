package app.core;

import java.util.Collection;

/**
 * Usage Breaker's settings as its sheet shows them: whether it is on, the leisure apps it
 * interrupts, the player of its preview video, whether the switch can be used, and the permission
 * request that is pending (null for none).
 */
public final class UsageBreakerSettings {
    public final ToggleState enabledState;
    public final Collection leisureApps;
    public final Object videoPlayer;
    public final boolean toggleAvailable;
    /**
     * The only mutable field, null while no permission request is pending.
     */
    public Object permissionRequest;

    /**
     * The constructor leaves permissionRequest null, so new settings start with no pending
     * request.
     */
    public UsageBreakerSettings(ToggleState enabledState, Collection leisureApps, Object videoPlayer,
            boolean toggleAvailable) {
        this.enabledState = enabledState;
        this.leisureApps = leisureApps;
        this.videoPlayer = videoPlayer;
        this.toggleAvailable = toggleAvailable;
    }
}
