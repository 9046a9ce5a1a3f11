package app.core;

/**
 * A text that ends in a link behind a launch icon, as the new-terms sheet builds it.
 */
public final class LinkText {
    public static final Companion Companion = new Companion();

    /**
     * Private: the class is never instantiated, and its members hang off Companion.
     */
    private LinkText() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
