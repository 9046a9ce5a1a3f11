package app.core;

import java.nio.ByteBuffer;

/**
 * The parsed app category database: entries of a SHA of shaLength bytes plus one category byte.
 */
public final class BinaryCategoryDatabase {
    public final ByteBuffer entries;
    public final int shaLength;
    public final long numberOfEntries;
    public final int version;

    /**
     * Each entry spans shaLength + 1 bytes. For example, shaLength 20 gives 21-byte entries, so
     * 1000 entries take 21000 bytes.
     */
    public BinaryCategoryDatabase(ByteBuffer entries, int shaLength, long numberOfEntries, int version) {
        this.entries = entries;
        this.shaLength = shaLength;
        this.numberOfEntries = numberOfEntries;
        this.version = version;
    }
}
