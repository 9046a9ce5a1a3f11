package app.core;

/**
 * Work that has been started and can still be cancelled (OpcodeDispatcher 27 cancels it).
 */
public interface PendingTask {
    void cancel();
}
