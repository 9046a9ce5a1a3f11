package app.core;

/**
 * One end of a Segment.
 */
public final class Bound {
}
