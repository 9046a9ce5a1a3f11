package app.core;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A linear gradient across the drawable's bounds in the direction (dx, dy), with the given colour
 * stops.
 */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float dx;
    public final float dy;
    public final int[] colors;
    public final float[] positions;

    public GradientShaderFactory(float dx, float dy, int[] colors, float[] positions) {
        this.dx = dx;
        this.dy = dy;
        this.colors = colors;
        this.positions = positions;
    }

    /**
     * Half the longer side scales the direction, so a unit (dx, dy) spans that side. Example: 200
     * by 100 with (1, 0) gives cx 100, cy 50, half 100, a gradient from (0, 50) to (200, 50).
     */
    @Override
    public Shader resize(int width, int height) {
        float cx = width / 2f;
        float cy = height / 2f;
        float half = Math.max(width, height) / 2f;
        // dy is negative for an upward direction in maths; the screen's y axis points down.
        return new LinearGradient(cx - dx * half, cy + dy * half, cx + dx * half, cy - dy * half,
                colors, positions, Shader.TileMode.CLAMP);
    }
}
