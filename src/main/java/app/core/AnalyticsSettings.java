package app.core;

/** The analytics settings: the id the collected data is kept under, which a data request names. */
public final class AnalyticsSettings {
    /**
     * Kept as passed; no format or null check is made.
     */
    public final String userId;

    public AnalyticsSettings(String userId) {
        this.userId = userId;
    }
}
