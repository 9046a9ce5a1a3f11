package dralalio.launcher.weather.location;

/**
 * No location could be found for the weather.
 */
public final class NoLocationException extends RuntimeException {

    public NoLocationException(String message, Throwable cause) {
        // Unlike ExpectedNoLocationException, this one carries a message for the failed request.
        super(message, cause);
    }
}
