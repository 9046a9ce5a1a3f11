package app.core;

/**
 * An options sheet's arguments: what it is opened for, and whether its pop animation is still to
 * play.
 */
public final class ArgsHolder {
    public final DetailsArgs details;
    /**
     * This starts true, so the first showing plays the pop animation.
     */
    public boolean animatePending = true;

    public ArgsHolder(DetailsArgs details) {
        this.details = details;
    }
}
