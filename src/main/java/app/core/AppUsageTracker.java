package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps which apps the user added to favorites.
 */
public final class AppUsageTracker {
    public final Set<Object> added = new LinkedHashSet<>();

    /** apps is the collection of apps now in favorites. */
    public void markAdded(Object apps) {
        // apps must be a Collection, or the cast throws; an app added twice is kept once.
        added.addAll((Collection<?>) apps);
    }
}
