package app.core;

/**
 * Front of the measurement SDK; calls go to its client once it is connected.
 */
public final class MeasurementSdk {
    /**
     * Null until the client connects; calls wait in the queue until then.
     */
    public MeasurementService client;
}
