package app.core;

/**
 * The font chooser's "add font" row: picks a font file.
 */
public final class AddFontKey {
    /**
     * The single instance, so rows can be compared to it by identity.
     */
    public static final AddFontKey INSTANCE = new AddFontKey();

    private AddFontKey() {
    }
}
