package app.core;

/**
 * Settings that the Sesame integration reads when it wraps a shortcut: whether the integration is
 * available and whether the launcher runs as the system user.
 */
public final class SettingsRepository {
    public final boolean isAvailable;
    public final boolean systemUser;

    /**
     * Both flags are fixed at construction. A change needs a new instance.
     */
    public SettingsRepository(boolean isAvailable, boolean systemUser) {
        this.isAvailable = isAvailable;
        this.systemUser = systemUser;
    }
}
