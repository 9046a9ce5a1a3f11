/*
 * Immutable pairing of an integer index with a ByteBuffer; the buffer reference is final, but its
 * contents stay mutable.
 */
package app.core;

import java.nio.ByteBuffer;

public final class ByteChunk {
    public final int index;
    public final ByteBuffer buffer;

    public ByteChunk(int index, ByteBuffer buffer) {
        this.index = index;
        this.buffer = buffer;
    }
}
