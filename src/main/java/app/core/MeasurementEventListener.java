package app.core;

/**
 * Listener for measurement events, registered with the measurement client.
 */
public interface MeasurementEventListener {
}
