package app.core;

/** Holds the icon factory that shortcut icons are created with. */
public final class IconFactoryHolder implements IconCache {
    public final IconFactory factory;

    public IconFactoryHolder(IconFactory factory) {
        this.factory = factory;
    }

    /**
     * Returns the factory the constructor was given, never a new one.
     */
    public final IconFactory provider() {
        return factory;
    }
}
