package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The selected apps of an app filter (favorites, the notification summary's apps), with the key
 * its state is saved under.
 */
public final class AppFilterStore {

    /** The apps currently selected. */
    public static final class Apps {
        /**
         * A LinkedHashSet keeps an app selected twice only once, and keeps apps in the order they
         * were first selected.
         */
        public final Set<Object> selected = new LinkedHashSet<>();
    }

    public final Apps apps = new Apps();
    public final String stateKey;
    public final AppSelection appSelection;

    public AppFilterStore(String stateKey, AppSelection appSelection) {
        this.stateKey = stateKey;
        this.appSelection = appSelection;
    }

    /** The apps selected now, as a list of their own. */
    public List<Object> getCurrent() {
        // This is a copy, so changing the returned list leaves the selection as it is.
        return new ArrayList<>(apps.selected);
    }
}
