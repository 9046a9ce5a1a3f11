package app.core;

/**
 * Callback for one batch upload request: the queued call that asked and the listener to tell.
 */
public final class BatchUploadCallback {
    public final AnalyticsTask task;
    public final BatchUploadListener listener;

    public BatchUploadCallback(AnalyticsTask task, BatchUploadListener listener) {
        this.task = task;
        this.listener = listener;
    }
}
