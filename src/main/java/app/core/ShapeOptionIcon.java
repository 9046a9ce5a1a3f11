package app.core;

/**
 * The icon of one option of the shape picker: the shape's drawable at index in the list, for the
 * shape code shape; color is its tint, none here.
 */
public final class ShapeOptionIcon extends ItemIcon {
    public final ShapeListener listener;
    public final int index;
    public final ShapePicker picker;
    public final int shape;

    /**
     * index is the option's position in the picker's list. shape is its code, 2 to 4 as
     * ShapePicker labels them.
     */
    public ShapeOptionIcon(int iconRes, ShapeListener listener, int index, ShapePicker picker, int shape, Integer color) {
        super(iconRes, color);
        this.listener = listener;
        this.index = index;
        this.picker = picker;
        this.shape = shape;
    }
}
