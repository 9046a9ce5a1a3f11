package app.core;

import java.io.File;

/** A theme stored on the device: its file, named by the SHA-256 of the theme. */
public final class StoredTheme {
    /**
     * Holds the file reference only; reading the theme from it is left to callers.
     */
    public final File file;

    public StoredTheme(File file) {
        this.file = file;
    }
}
