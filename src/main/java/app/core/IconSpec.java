package app.core;

/**
 * An ItemIcon written out by its caller: resource and tint (null for none); the third argument
 * of the longer form is a Kotlin default-argument marker.
 */
public final class IconSpec extends ItemIcon {

    public IconSpec(int iconRes, Integer color) {
        super(iconRes, color);
    }

    public IconSpec(int iconRes, Integer color, Object marker) {
        super(iconRes, color);
    }
}
