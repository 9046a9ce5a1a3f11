package app.core;

/**
 * The welcome screen's dependencies: the telemetry client, the database, the
 * home screen state and the drawer controller that labels the profile entries.
 */
public final class WelcomeScreen {
    /**
     * Every dependency is typed Object, so nothing here checks what kind is passed in.
     */
    public final Object telemetryClient;
    public final Object database;
    public final Object homeState;
    public final Object labelFormatter;

    public WelcomeScreen(Object telemetryClient, Object database, Object homeState, Object labelFormatter) {
        this.telemetryClient = telemetryClient;
        this.database = database;
        this.homeState = homeState;
        this.labelFormatter = labelFormatter;
    }
}
