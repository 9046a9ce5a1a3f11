package app.core;

/**
 * A holder of state flags.
 */
public abstract class FlagHolder {
    /**
     * All flags start false until a subclass or caller sets them.
     */
    public boolean started;
    public boolean stopped;
    public boolean paused;
    /** Set once the first-run drawer entries are written. */
    public boolean flag;
}
