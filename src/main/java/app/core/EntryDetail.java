package app.core;

/**
 * The detail of a described entry: an optional message.
 */
public final class EntryDetail {
    /**
     * Null when the entry has no message.
     */
    public final CharSequence message;

    public EntryDetail(CharSequence message) {
        this.message = message;
    }
}
