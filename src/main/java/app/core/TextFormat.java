package app.core;

/** How a text row renders its text; DEFAULT as given. */
public enum TextFormat {
    /**
     * The only format, so every row renders its text as given.
     */
    DEFAULT
}
