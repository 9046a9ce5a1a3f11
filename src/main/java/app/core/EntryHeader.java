package app.core;

/**
 * The heading of a described entry: a title and an optional subtitle.
 */
public final class EntryHeader {
    public final CharSequence title;
    /**
     * Null when the entry has no subtitle.
     */
    public final CharSequence subtitle;

    public EntryHeader(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
