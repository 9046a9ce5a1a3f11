package app.core;

/**
 * Merges the unknown fields of one generated message into another.
 */
public final class FieldUtil {

    private FieldUtil() {
    }

    /**
     * Appends source's unknown fields to target's; an empty source leaves target as it is.
     */
    public static void putObject(Object target, Object source) {
        // Both arguments must be GeneratedMessage; anything else throws ClassCastException.
        GeneratedMessage to = (GeneratedMessage) target;
        UnknownFieldSet from = ((GeneratedMessage) source).unknownFields;
        // Skipping an empty source keeps target's set object instead of replacing it with a copy.
        if (from.count != 0) {
            to.unknownFields = UnknownFieldSet.mutableCopyOf(to.unknownFields, from);
        }
    }
}
