package app.core;

/**
 * A shortcut's new rank, by the id of its row.
 */
public final class SortResult {
    /**
     * The row is found by id, and rank is its new rank.
     */
    public final int id;
    public final int rank;

    public SortResult(int id, int rank) {
        this.id = id;
        this.rank = rank;
    }
}
