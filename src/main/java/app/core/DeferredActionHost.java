package app.core;

/**
 * Receives the calls that a DeferredAction makes when it fires.
 */
public interface DeferredActionHost {
    /** Runs the work that was put off until now. */
    void performPending();

    void refresh(boolean force);
}
