package app.core;

/**
 * A position in the grid: index within the section, and the section.
 */
public final class GridPosition {
    /**
     * Counts within its section only, not across the whole grid.
     */
    public final int index;
    public final int section;

    public GridPosition(int index, int section) {
        this.index = index;
        this.section = section;
    }
}
