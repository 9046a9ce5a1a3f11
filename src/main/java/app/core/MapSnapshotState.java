package app.core;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Key-values written to the metadata store as a map once changed (the mark), with the pending
 * write task.
 */
public final class MapSnapshotState {
    /**
     * Holds at most one pending write task; it is null while none is queued.
     */
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    /**
     * The mark starts false, so nothing is written until a change sets it.
     */
    public final AtomicMarkableReference<KeyValueSnapshot> markedSnapshot;
    public final MetadataHolder metadata;
    public final boolean writeOption;

    public MapSnapshotState(KeyValueSnapshot snapshot, MetadataHolder metadata, boolean writeOption) {
        this.markedSnapshot = new AtomicMarkableReference<>(snapshot, false);
        this.metadata = metadata;
        this.writeOption = writeOption;
    }
}
