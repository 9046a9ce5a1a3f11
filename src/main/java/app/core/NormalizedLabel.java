package app.core;

/**
 * A label in the form that search compares: the stored normalized_label text.
 */
public final class NormalizedLabel {
    public final String text;

    public NormalizedLabel(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Labels are equal by text alone, case-sensitive, which matches hashCode. A null text
        // throws here and in hashCode.
        return other instanceof NormalizedLabel && ((NormalizedLabel) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
