package app.core;

/**
 * One call queued for the measurement client of a {@link MeasurementSdk}; execute makes the call.
 */
public abstract class MeasurementCall {
    public final MeasurementSdk sdk;

    /**
     * Wall-clock time in milliseconds when the call was queued; the client receives it with the
     * call.
     */
    public final long queuedAt;

    /**
     * False only for a call that itself reports an error, so that its own failure is not
     * reported again.
     */
    public final boolean reportsErrors;

    public MeasurementCall(MeasurementSdk sdk, boolean reportsErrors) {
        this.sdk = sdk;
        // Taken at construction, so a call that waits in the queue still carries the time it was
        // queued, not the time it runs.
        this.queuedAt = System.currentTimeMillis();
        this.reportsErrors = reportsErrors;
    }

    public abstract void execute();
}
