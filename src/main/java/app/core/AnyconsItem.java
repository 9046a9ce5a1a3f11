package app.core;

/**
 * The Anycons entry of the App icons sheet, kept among the sheet's entries at index.
 */
public final class AnyconsItem {
    public final CharSequence title;
    public final CharSequence description;
    /**
     * Position among the sheet's entries; nothing here checks that it is in range.
     */
    public final int index;

    public AnyconsItem(CharSequence title, CharSequence description, int index) {
        this.title = title;
        this.description = description;
        this.index = index;
    }
}
