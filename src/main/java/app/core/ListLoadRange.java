package app.core;

/**
 * Which part of a list ListLoadContinuation loads: count items from index startId on.
 */
public final class ListLoadRange {
    public final int startId;
    public final int count;

    /**
     * startId is an index. For example, startId 20 with count 10 means items 20 to 29.
     */
    public ListLoadRange(int startId, int count) {
        this.startId = startId;
        this.count = count;
    }
}
