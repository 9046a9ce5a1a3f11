package app.core;

import kotlin.ranges.IntProgression;

/**
 * The size a widget asks for: its minimum height and width in pixels and the range its height may
 * be resized in.
 */
public final class ScreenInfoSize {
    public final int minHeight;
    public final int minWidth;
    public final IntProgression heightRange;

    public ScreenInfoSize(int minHeight, int minWidth, IntProgression heightRange) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
