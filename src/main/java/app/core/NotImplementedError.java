/*
 * Error thrown for operations that have no implementation, with either a default message or one
 * the caller supplies.
 */
package app.core;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
