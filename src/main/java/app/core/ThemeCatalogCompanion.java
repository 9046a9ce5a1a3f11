package app.core;

import java.util.ArrayList;

/** ThemeCatalog's Kotlin companion. */
public final class ThemeCatalogCompanion {
    /** The selection's themes, in order; none without a selection. */
    public static ArrayList themesOf(ThemeSelection selection) {
        // A new list is returned on every call, so callers can change it without touching the
        // selection.
        return selection == null ? new ArrayList() : new ArrayList(selection.themes);
    }
}
