package app.core;

import java.util.Collection;

/**
 * The state of the shape picker's preview grid: the picker, the store, the shapes previewed and
 * their label; mask is a default-argument mask and carries no data.
 */
public final class ShapeGridState {
    public final ShapePicker picker;
    public final ShapeStore store;
    public final Collection shapes;
    public final ShapeLabel label;
    public final Object extra;

    /**
     * mask is taken but never stored, and extra and shapes are kept as given, not copied.
     */
    public ShapeGridState(ShapePicker picker, ShapeStore store, Collection shapes, ShapeLabel label, Object extra, int mask) {
        this.picker = picker;
        this.store = store;
        this.shapes = shapes;
        this.label = label;
        this.extra = extra;
    }
}
