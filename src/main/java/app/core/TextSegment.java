package app.core;

/**
 * One piece of the minimalist clock's inner text.
 */
public class TextSegment {
    private final CharSequence text;

    public TextSegment(CharSequence text) {
        this.text = text;
    }

    public CharSequence text() {
        return text;
    }
}
