package app.core;

/** The text formats rows are made with. */
public final class TextFormats {
    /**
     * Another name for TextFormat.DEFAULT; both refer to the same enum value.
     */
    public static final TextFormat DEFAULT = TextFormat.DEFAULT;

    private TextFormats() {
    }
}
