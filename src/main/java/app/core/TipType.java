package app.core;

/** The tips the home screen shows. */
public enum TipType {
    /**
     * The only type, so shown holds at most one tip.
     */
    USAGE_BREAKER_SURVEY
}
