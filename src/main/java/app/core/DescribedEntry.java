package app.core;

/**
 * An entry with a heading and a detail, written out as "title (subtitle): message".
 */
public final class DescribedEntry {
    public final EntryHeader header;
    public final EntryDetail detail;

    /**
     * Neither part is checked; both are kept exactly as passed.
     */
    public DescribedEntry(EntryHeader header, EntryDetail detail) {
        this.header = header;
        this.detail = detail;
    }
}
