package dralalio.launcher.shortcut;

/**
 * A shortcut could not be made: its stored row is missing or could not be read. The last argument
 * is the Kotlin default mask: bit 1 leaves the message out, bit 2 the cause.
 */
public final class ShortcutCreationException extends Exception {
    public ShortcutCreationException(String message, Throwable cause, int defaults) {
        // E.g. defaults 3 keeps neither the message nor the cause; defaults 1 keeps only the
        // cause.
        super((defaults & 1) != 0 ? null : message, (defaults & 2) != 0 ? null : cause);
    }
}
