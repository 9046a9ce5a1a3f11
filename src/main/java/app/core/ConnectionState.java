package app.core;

/** A connected flag with the code of the last change; a completed purchase sets it with code 4. */
public final class ConnectionState extends ConnectionHolder {
    public volatile boolean connected;
    public volatile long code;

    public final void setState(boolean connected, long code) {
        // Two separate volatile writes: a concurrent reader can see the new connected beside the
        // old code.
        this.connected = connected;
        this.code = code;
    }

    /** As the registry's ConnectionHolder: the flags are the change's code. */
    @Override
    public void update(boolean value, long flags) {
        setState(value, flags);
    }
}
