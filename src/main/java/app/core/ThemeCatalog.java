package app.core;

/** The catalog of themes. */
public final class ThemeCatalog {
    public static final ThemeCatalogCompanion Companion = new ThemeCatalogCompanion();

    private ThemeCatalog() {
    }
}
