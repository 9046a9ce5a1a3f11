package app.core;

/**
 * The home panel that lists calendar items: where its items come from, the connection and
 * settings they are filtered by, and the tracker that posts its UI work.
 */
public final class ItemPanel {
    /**
     * This is where the panel's items come from; connection and config then filter them.
     */
    public final CalendarSource calendarSource;
    public final ConnectionHolder connection;
    public final Object config;
    public final Object state;
    /**
     * Posts the panel's UI work.
     */
    public final AppInstallTracker installTracker;

    public ItemPanel(CalendarSource calendarSource, ConnectionHolder connection, Object config, Object state, AppInstallTracker installTracker) {
        this.calendarSource = calendarSource;
        this.connection = connection;
        this.config = config;
        this.state = state;
        this.installTracker = installTracker;
    }
}
