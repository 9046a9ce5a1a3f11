package app.core;

/**
 * The summary row shown above a list of items: a text, its style, whether it is enabled, and an
 * optional subtitle.
 */
public final class SummaryRow {
    public final CharSequence title;
    public final int style;
    public final boolean enabled;
    public final CharSequence subtitle;

    /** mask is the caller's default-argument mask and is not read. */
    public SummaryRow(CharSequence title, int style, boolean enabled, CharSequence subtitle, int mask) {
        // mask is ignored and every field takes the passed value, so callers pass a subtitle or
        // null themselves.
        this.title = title;
        this.style = style;
        this.enabled = enabled;
        this.subtitle = subtitle;
    }
}
