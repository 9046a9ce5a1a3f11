package dralalio.launcher.util.exception;

/**
 * A value that an entity column cannot hold, such as a launch intent with the separator in it.
 */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        // Unchecked, so callers need not declare it; the cause may be null.
        super(message, cause);
    }
}
