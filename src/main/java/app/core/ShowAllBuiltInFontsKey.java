package app.core;

/**
 * The font chooser's "see all" row of the built-in fonts.
 */
public final class ShowAllBuiltInFontsKey {
    /**
     * This is the sole instance; with no equals, rows match it by identity.
     */
    public static final ShowAllBuiltInFontsKey INSTANCE = new ShowAllBuiltInFontsKey();

    private ShowAllBuiltInFontsKey() {
    }
}
