package app.core;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Keeps up to a fixed number of released read buffers for reuse.
 */
public final class BufferPool {
    public final int maxBuffers;
    private final ArrayDeque<ByteBuffer> free = new ArrayDeque<>();

    public BufferPool(int maxBuffers) {
        this.maxBuffers = maxBuffers;
    }

    /** A cleared direct buffer of the given size: a kept one of that size if any, else a new one. */
    public synchronized ByteBuffer acquire(int size) {
        // Takes the first buffer whose capacity equals size exactly. A larger kept buffer is never
        // handed out for a smaller request.
        for (ByteBuffer buffer : free) {
            if (buffer.capacity() == size) {
                // Removing inside the for-each is fine only because the method returns right
                // after; continuing the loop would throw ConcurrentModificationException.
                free.remove(buffer);
                buffer.clear();
                return buffer;
            }
        }
        // A new buffer joins the pool only once released.
        return ByteBuffer.allocateDirect(size);
    }

    /** Keeps the buffer for a later acquire unless the pool is full. */
    public synchronized void release(ByteBuffer buffer) {
        // When the pool is full the buffer is dropped. push adds at the head, so the latest
        // released buffer is found first.
        if (free.size() < maxBuffers) {
            free.push(buffer);
        }
    }
}
