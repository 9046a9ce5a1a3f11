package app.core;

/**
 * The failed outcome of a parse, holding its exception (the form of Kotlin's Result.Failure).
 */
public final class Failure {
    /**
     * Final, so one Failure always holds the same exception.
     */
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
