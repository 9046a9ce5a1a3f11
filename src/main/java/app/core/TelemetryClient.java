package app.core;

/**
 * The telemetry client that components receive from the registry.
 */
public interface TelemetryClient {
}
