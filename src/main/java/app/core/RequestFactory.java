package app.core;

import java.io.IOException;

/**
 * Sends HTTP requests.
 */
public interface RequestFactory {
    /** Sends a GET request for the url and returns the answer's body; throws when no answer came. */
    byte[] fetch(String url) throws IOException;
}
