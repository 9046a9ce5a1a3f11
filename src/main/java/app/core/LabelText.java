package app.core;

/**
 * A text of the glance, such as an event's title; null when there is none.
 */
public final class LabelText {
    /**
     * Null when there is no text, so readers must handle that.
     */
    public final CharSequence text;

    public LabelText(CharSequence text) {
        this.text = text;
    }
}
