package app.core;

import java.util.List;

/**
 * A selection of apps, with the state and the source it was made from.
 */
public final class AppSelection {
    public final List selectedApps;
    public final int state;
    public final int source;

    /**
     * The list is held as given, not copied.
     */
    public AppSelection(List selectedApps, int state, int source) {
        this.selectedApps = selectedApps;
        this.state = state;
        this.source = source;
    }
}
