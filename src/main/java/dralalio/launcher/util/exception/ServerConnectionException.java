package dralalio.launcher.util.exception;

/** The backend could not be reached or answered with an error status. */
public final class ServerConnectionException extends Exception {
    /** The HTTP status the server answered with, or 0 when no answer came. */
    public final int status;

    public ServerConnectionException(String message, int status, Throwable cause) {
        super(message, cause);
        // A check for an HTTP error needs status above 0, since 0 means no answer came.
        this.status = status;
    }
}
