package app.core;

import dralalio.launcher.R;

/**
 * The icon shape sheet's state: the icon pack screen whose selection it notes, and the icon shape
 * settings it reads and stores the shape and reshape choice in.
 */
public final class IconShapeState {
    public final ViewModelStore viewModelStore;
    public final LauncherSettings shapeSettings;

    public IconShapeState(ViewModelStore viewModelStore, LauncherSettings shapeSettings) {
        this.viewModelStore = viewModelStore;
        this.shapeSettings = shapeSettings;
    }

    /** The label of a shape code: 1 the system's own shape, 2 circle, 3 squircle, 4 rounded rectangle. */
    public static int shapeLabelRes(int shape) {
        switch (shape) {
            case 1:
                return R.string.icon_shape_system;
            case 2:
                return R.string.icon_shape_circle;
            case 3:
                return R.string.icon_shape_squircle;
            case 4:
                return R.string.icon_shape_rounded_rectangle;
            default:
                throw new dralalio.launcher.util.SwitchCaseException(Integer.valueOf(shape));
        }
    }
}
