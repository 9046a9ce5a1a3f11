package app.core;

import coil3.disk.DiskCache;

import okio.FileSystem;
import okio.Path;

/**
 * Coil's disk cache of the given size in a directory of a file system; the image loader keeps its
 * downloads in it.
 */
public final class DiskCacheConfig implements DiskCache {
    /**
     * Every member forwards to this cache, and this class adds only its construction.
     */
    private final DiskCache cache;

    public DiskCacheConfig(long maxSize, FileSystem fileSystem, Path directory) {
        // maxSize is in bytes, and Coil evicts entries once the directory's contents pass it.
        this.cache = new DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build();
    }

    @Override
    public long getSize() {
        return cache.getSize();
    }

    @Override
    public long getMaxSize() {
        return cache.getMaxSize();
    }

    @Override
    public Path getDirectory() {
        return cache.getDirectory();
    }

    @Override
    public FileSystem getFileSystem() {
        return cache.getFileSystem();
    }

    @Override
    public DiskCache.Snapshot openSnapshot(String key) {
        // This returns null when nothing is stored under key. A returned snapshot must be closed
        // after reading.
        return cache.openSnapshot(key);
    }

    @Override
    public DiskCache.Editor openEditor(String key) {
        // This returns null while another edit of key is in progress.
        return cache.openEditor(key);
    }

    @Override
    public boolean remove(String key) {
        return cache.remove(key);
    }

    @Override
    public void clear() {
        cache.clear();
    }

    @Override
    public void shutdown() {
        cache.shutdown();
    }
}
