package app.core;

import okio.FileSystem;
import okio.Path;

/**
 * Where Coil's default disk cache lives: the system file system and its temporary directory (the
 * app's cache directory on Android).
 */
public final class CacheLocations {
    /**
     * Static, so every cache built from these locations shares one file system and directory.
     */
    public static final FileSystem fileSystem = FileSystem.SYSTEM;
    public static final Path cacheDir = FileSystem.SYSTEM_TEMPORARY_DIRECTORY;

    private CacheLocations() {
    }
}
