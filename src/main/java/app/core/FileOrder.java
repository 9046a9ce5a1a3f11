package app.core;

import java.io.File;
import java.util.Comparator;

/**
 * Orders font files by name, ignoring case.
 */
public final class FileOrder implements Comparator<Object> {
    public final int branch;

    public FileOrder(int branch) {
        this.branch = branch;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be Files. Names that differ only in case compare equal.
        return ((File) a).getName().compareToIgnoreCase(((File) b).getName());
    }
}
