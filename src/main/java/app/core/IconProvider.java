package app.core;

/**
 * Where app icons come from.
 */
public final class IconProvider {
    /**
     * Typed as Object; nothing here checks what kind of source it is.
     */
    public final Object iconSource;

    public IconProvider(Object iconSource) {
        this.iconSource = iconSource;
    }
}
