package app.core;

/**
 * The cache of media segments a media state reads from.
 */
public final class SegmentCache {
}
