package app.core;

/**
 * The type converter of the normalized_label columns.
 */
public final class NormalizedLabelConverter {
    private NormalizedLabelConverter() {
    }

    public static NormalizedLabel fromString(String text) {
        return new NormalizedLabel(text);
    }

    /**
     * A null label throws, and a round trip through fromString gives an equal label.
     */
    public static String toString(NormalizedLabel label) {
        return label.text;
    }
}
