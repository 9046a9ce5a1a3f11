package app.core;

/** The icon of a Sesame search suggestion. */
public final class SuggestionIcon {
    public static final SuggestionIconFactory Companion = new SuggestionIconFactory();

    /**
     * Never instantiated; the icon comes from Companion.create.
     */
    private SuggestionIcon() {
    }
}
