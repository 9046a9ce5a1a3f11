package app.core;

/**
 * A generated message: its unknown fields, and getInternal for the operations the generated code
 * answers by number (4: a new mutable instance, 5: the default instance's lazy value).
 */
public abstract class GeneratedMessage {
    /**
     * Starts as the shared empty set; FieldUtil replaces it with a copy instead of changing it.
     */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    public abstract Object getInternal(int method);
}
