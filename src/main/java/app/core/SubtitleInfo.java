package app.core;

/**
 * The glance's second line of text; null when there is none.
 */
public final class SubtitleInfo {
    /**
     * May be null, meaning the glance shows no second line.
     */
    public final CharSequence text;

    public SubtitleInfo(CharSequence text) {
        this.text = text;
    }
}
