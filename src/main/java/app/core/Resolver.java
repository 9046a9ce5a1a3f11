package app.core;

/**
 * Gives the status code for a response.
 */
public interface Resolver {
    /**
     * The code comes back as Object, so callers cast it to the type they expect.
     */
    Object getStatusCode(Response response);
}
