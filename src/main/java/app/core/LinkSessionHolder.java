package app.core;

/**
 * Holds the browser session that links open in; null while no browser session is bound.
 */
public final class LinkSessionHolder {
    /**
     * Null while no browser session is bound, so a reader must allow for null.
     */
    public Object session;
}
