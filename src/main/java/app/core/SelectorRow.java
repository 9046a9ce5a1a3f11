package app.core;

/**
 * The shape picker's preview row, showing its grid state.
 */
public final class SelectorRow {
    /**
     * The state is kept by reference, not copied.
     */
    public final ShapeGridState state;

    public SelectorRow(ShapeGridState state) {
        this.state = state;
    }
}
