package app.core;

/** The themes screen's session: the theme store themes are looked up in. */
public final class ThemeSession {
    public final ThemeStore store;

    public ThemeSession(ThemeStore store) {
        this.store = store;
    }
}
