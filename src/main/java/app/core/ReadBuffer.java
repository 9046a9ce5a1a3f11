package app.core;

/**
 * A block that a SeekableReader reads into.
 */
public final class ReadBuffer {
}
