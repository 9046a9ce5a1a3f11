package dralalio.launcher.weather.location;

/**
 * The device gave no location where that can happen in normal use (no fix yet), as opposed to a
 * failed request. The int is Kotlin's default-argument mask of the message; it carries no data.
 */
public final class ExpectedNoLocationException extends RuntimeException {

    public ExpectedNoLocationException(int mask, Throwable cause) {
        // The message is always null and the mask is ignored, so only the cause tells instances
        // apart.
        super(null, cause);
    }
}
