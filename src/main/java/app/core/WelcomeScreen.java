package app.core;

/**
 * The welcome screen's dependencies: the telemetry client (argument), the database (extra), the
 * home screen state and the drawer controller that labels the profile entries.
 */
public final class WelcomeScreen {
    public final Object argument;
    public final Object extra;
    public final Object homeState;
    public final Object labelFormatter;

    public WelcomeScreen(Object argument, Object extra, Object homeState, Object labelFormatter) {
        this.argument = argument;
        this.extra = extra;
        this.homeState = homeState;
        this.labelFormatter = labelFormatter;
    }
}
