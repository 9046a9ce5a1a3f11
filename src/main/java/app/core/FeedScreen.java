package app.core;

/** Holds the icon factory that shortcut icons are created with. */
public final class FeedScreen implements IconCache {
    public final IconFactory factory;

    public FeedScreen(IconFactory factory) {
        this.factory = factory;
    }

    public final IconFactory provider() {
        return factory;
    }
}
