package app.core;

/**
 * Makes the request factories that HTTP requests are sent through.
 */
public interface RequestFactorySource {
    /**
     * Returns a factory for sending requests; callers send through its fetch.
     */
    RequestFactory createRequestFactory();
}
