package app.core;

/**
 * The telemetry client that components receive from the registry; a session it opens is stamped
 * with the time it was opened.
 */
public interface TelemetryClient {

    default Session openSession() {
        // Read once when the session opens, so getStartTime returns the same value on every call.
        long startTime = System.currentTimeMillis();
        return new Session() {
            @Override
            public long getStartTime() {
                return startTime;
            }
        };
    }
}
