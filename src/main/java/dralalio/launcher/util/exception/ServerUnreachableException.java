package dralalio.launcher.util.exception;

import java.io.IOException;

/**
 * The themes' server could not be reached (no address set, or no connection to it); the cause is
 * the failure of the connection, if any.
 */
public class ServerUnreachableException extends IOException {
    public ServerUnreachableException(String address, Throwable cause) {
        // A missing address shows as "null" in the message, and the cause may be null then.
        super("Server unreachable: " + address, cause);
    }
}
