package app.core;

import dralalio.launcher.R;

import dralalio.launcher.util.SwitchCaseException;

/**
 * The Anycons shape picker: its preview's style, and the labels of the shape codes it offers
 * (2 circle, 3 squircle, 4 rounded rectangle).
 */
public final class ShapePicker {
    public final int previewStyle;

    public ShapePicker(int previewStyle) {
        this.previewStyle = previewStyle;
    }

    /**
     * Only codes 2 to 4 have labels. Any other code throws SwitchCaseException, so a new shape
     * needs a case here.
     */
    public static int getLabelRes(int shape) {
        switch (shape) {
            case 2:
                return R.string.shape_circle;
            case 3:
                return R.string.shape_squircle;
            case 4:
                return R.string.shape_rounded_rectangle;
            default:
                throw new SwitchCaseException(Integer.valueOf(shape));
        }
    }
}
