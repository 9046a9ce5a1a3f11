package app.core;

/**
 * An option shown as its label with its value.
 */
public final class LabeledOption {
    public final String label;
    /**
     * Held as Object, so its type is not checked here.
     */
    public final Object value;

    public LabeledOption(String label, Object value) {
        this.label = label;
        this.value = value;
    }
}
