package app.core;

/**
 * A permission as the system reports it: granted, and restricted (granted but unusable until the
 * user allows restricted settings).
 */
public final class PermissionState {
    private final boolean granted;
    private final boolean restricted;

    public PermissionState(boolean granted, boolean restricted) {
        this.granted = granted;
        this.restricted = restricted;
    }

    public boolean isGranted() {
        return granted;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
