package app.core;

/** A callback told the outcome of a job: its value, or the error it failed with. */
public interface ResultCallbackImpl extends ResultCallback {
    /**
     * Takes both together, so one method reports success and failure alike.
     */
    void deliver(Object value, Throwable error);
}
