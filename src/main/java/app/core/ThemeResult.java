package app.core;

/** A stored theme found for a theme string. */
public final class ThemeResult {
    public final StoredTheme theme;

    public ThemeResult(StoredTheme theme) {
        this.theme = theme;
    }
}
