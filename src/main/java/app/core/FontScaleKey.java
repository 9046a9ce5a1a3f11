package app.core;

/**
 * The font chooser's font size row.
 */
public final class FontScaleKey {
    /**
     * The click handler compares by identity, so only this instance matches.
     */
    public static final FontScaleKey INSTANCE = new FontScaleKey();

    private FontScaleKey() {
    }
}
