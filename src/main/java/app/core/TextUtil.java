package app.core;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The first character; the text must not be empty. */
    public static char firstChar(CharSequence text) {
        if (text.length() == 0) throw new java.util.NoSuchElementException("Char sequence is empty.");
        return text.charAt(0);
    }
}
