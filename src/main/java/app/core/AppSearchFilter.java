package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app list's search filter.
 */
public final class AppSearchFilter {

    private AppSearchFilter() {
    }

    /**
     * Publishes the model's apps whose label contains query (ignoring case) as its results; an
     * empty query publishes all of them.
     */
    public static void performFilter(LauncherModel model, String query) {
        // Locale.ROOT keeps case folding the same in every locale. An empty needle is contained in
        // every label, so all apps pass.
        String needle = query.toLowerCase(Locale.ROOT);
        List<AppEntry> matches = new ArrayList<>();
        for (AppEntry app : model.apps) {
            if (app.label.toLowerCase(Locale.ROOT).contains(needle)) {
                matches.add(app);
            }
        }
        model.results.setValue(matches);
    }
}
