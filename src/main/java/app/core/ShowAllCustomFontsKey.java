package app.core;

/**
 * The font chooser's "see all" row of the user's font files.
 */
public final class ShowAllCustomFontsKey {
    /**
     * This is the sole instance; with no equals, rows match it by identity.
     */
    public static final ShowAllCustomFontsKey INSTANCE = new ShowAllCustomFontsKey();

    private ShowAllCustomFontsKey() {
    }
}
