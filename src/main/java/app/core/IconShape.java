package app.core;

import android.content.Context;
import android.graphics.Path;

/**
 * A theme's icons: its Anycons icon pack (config and id), the themed context and colour the icons
 * are drawn in, and the adaptive icon shape's path.
 */
public final class IconShape {
    /**
     * Callers only load it; Companion has no members and can't be created elsewhere.
     */
    public static final Companion Companion = new Companion();

    public final ShapeSpec config;
    public final String iconPackId;
    public final Context context;
    public final int color;
    /**
     * Path is mutable and held by reference, so a change to it reaches every holder of this shape.
     */
    public final Path shapePath;

    public IconShape(ShapeSpec config, String iconPackId, Context context, int color, Path shapePath) {
        this.config = config;
        this.iconPackId = iconPackId;
        this.context = context;
        this.color = color;
        this.shapePath = shapePath;
    }

    /** Kotlin companion; callers only load it. */
    public static final class Companion {
        private Companion() {
        }
    }
}
