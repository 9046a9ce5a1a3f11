package app.core;

/**
 * A holder of a connection whose state flags are updated.
 */
public abstract class ConnectionHolder extends FlagHolder {
    /**
     * ConnectionState stores value as connected and flags as its code.
     */
    public abstract void update(boolean value, long flags);
}
