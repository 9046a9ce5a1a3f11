package app.core;

/**
 * A message field whose value is held until asked for.
 */
public final class LazyField {
    public final GeneratedMessage value;

    public LazyField(GeneratedMessage value) {
        this.value = value;
    }

    public GeneratedMessage getValue() {
        // Returns the held message as it is; nothing is parsed or built on this call.
        return this.value;
    }
}
