package app.core;

/**
 * A holder of state flags.
 */
public abstract class FlagHolder {
    public boolean started;
    public boolean stopped;
    public boolean paused;
}
