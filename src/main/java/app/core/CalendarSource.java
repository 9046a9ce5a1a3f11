package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The calendar events source: its state says whether it is enabled, its snapshot holds the
 * current items that the home panel shows.
 */
public final class CalendarSource {

    public static final class State {
        public final boolean enabled;

        public State(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static final class Snapshot {
        public final List items;

        public Snapshot(List items) {
            this.items = items;
        }
    }

    /**
     * Volatile with final fields inside, so readers on other threads see a whole replacement,
     * never a half-built one.
     */
    public volatile State state = new State(false);
    /**
     * Starts empty rather than null.
     */
    public volatile Snapshot snapshot = new Snapshot(Collections.emptyList());

    public final State getState() {
        return state;
    }

    public final Snapshot getSnapshot() {
        return snapshot;
    }
}
