package app.core;

/**
 * A location request that ended without a location, handed to a LocationResultListener.
 */
public final class LocationFailure {
    /**
     * The reason no location came; the waiting coroutine is resumed with it as a failure.
     */
    public final Throwable exception;

    public LocationFailure(Throwable exception) {
        this.exception = exception;
    }
}
