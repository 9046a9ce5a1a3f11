/*
 * Okio Sink that writes buffered bytes into a RandomAccessHandle's file, starting at offset 0 and
 * advancing a running position. A write drains the source segment by segment, with each
 * seek-and-write done under the handle's monitor. Flush syncs the file descriptor. Close
 * decrements the handle's open-stream count under its lock and closes the file only when the count
 * reaches zero and the handle is already closed. Failures are rethrown unchecked.
 */
package app.core;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

import java.util.concurrent.locks.ReentrantLock;

public final class FileSink implements Sink {
    public final RandomAccessHandle fileHandle;
    public long position;
    public boolean closed;

    public FileSink(RandomAccessHandle fileHandle) {
        this.fileHandle = fileHandle;
        this.position = 0L;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            RandomAccessHandle handle = fileHandle;
            long offset = position;
            // Throws if byteCount is negative or exceeds the bytes available in source.
            ByteChecks.checkOffsetAndCount(source.size(), 0L, byteCount);
            long end = offset + byteCount;
            while (offset < end) {
                Segment head = source.head;
                // Copies the smaller of the bytes still to write and the head segment's readable
                // bytes; with 10 left and 4 readable, 4 are copied.
                int toCopy = (int) Math.min(end - offset, head.limit - head.pos);
                byte[] data = head.data;
                int pos = head.pos;
                // Seek and write share one lock, so another stream on the same handle cannot move
                // the file pointer between them.
                synchronized (handle) {
                    handle.file.seek(offset);
                    handle.file.write(data, pos, toCopy);
                }
                int newPos = head.pos += toCopy;
                long copied = toCopy;
                offset += copied;
                // Shrinks the source's size to match the consumed bytes, keeping the buffer's
                // accounting consistent with its segments.
                source.setSize$okio(source.size() - copied);
                // Fully consumed segments are returned to the pool.
                if (newPos == head.limit) {
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
            // The next write resumes where this one ended.
            position += byteCount;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            if (closed) {
                throw new IllegalStateException("closed");
            }
            RandomAccessHandle handle = fileHandle;
            synchronized (handle) {
                handle.file.getFD().sync();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            RandomAccessHandle handle = fileHandle;
            // A repeated close returns early, so each sink decrements the shared count at most
            // once.
            if (closed) {
                return;
            }
            closed = true;
            ReentrantLock lock = handle.lock;
            lock.lock();
            try {
                // The file is only closed once the handle is closed and no stream is left open.
                if (--handle.openStreamCount != 0) {
                    return;
                }
                if (!handle.closed) {
                    return;
                }
            } finally {
                lock.unlock();
            }
            synchronized (handle) {
                handle.file.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the erased type parameter lets checked exceptions such as IOException propagate
     * undeclared; the return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
