package app.core;

/**
 * Listener told about uploads of measurement batches.
 */
public interface BatchUploadListener {
}
