/*
 * Enumerates the four corners of a rectangle and exposes one shared CornerCompanion through
 * Companion.
 */
package app.core;

import java.util.EnumSet;

public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    public static final CornerCompanion Companion = new CornerCompanion();

    static {
        EnumSet.allOf(Corner.class);
        EnumSet.of(TOP_LEFT, TOP_RIGHT);
    }
}
