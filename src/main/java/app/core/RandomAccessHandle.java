package app.core;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A file opened for random access, shared by the streams opened on it: lock guards closed and
 * openStreamCount, and the file itself is closed once the handle is closed and no stream is left
 * open.
 */
public final class RandomAccessHandle {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Change this and closed only while holding lock, so exactly one caller sees the last stream
     * close after the handle closed.
     */
    public int openStreamCount;
    public boolean closed;

    public RandomAccessHandle(RandomAccessFile file) {
        this.file = file;
    }
}
