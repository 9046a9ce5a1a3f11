package app.core;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The adaptive icon shapes a theme can set, as paths in a 100 x 100 box, by ThemeShape's pathId.
 */
public final class ShapePaths {
    private ShapePaths() {
    }

    /**
     * A null pathId throws NullPointerException in the string switch. An unknown id throws
     * IllegalArgumentException.
     */
    public static Path pathFor(String pathId) {
        Path path = new Path();
        switch (pathId) {
            case "circle":
                path.addCircle(50f, 50f, 50f, Path.Direction.CW);
                break;
            case "squircle":
                // The superellipse |x|^4 + |y|^4 = 1, sampled every 2 degrees.
                for (int degrees = 0; degrees < 360; degrees += 2) {
                    double angle = Math.toRadians(degrees);
                    double cos = Math.cos(angle);
                    double sin = Math.sin(angle);
                    // Taking the square root of |cos| bulges the circle outward. At 0 degrees the
                    // point is (100, 50), and at 45 degrees x = 50 + 50 * 0.841 ≈ 92.0.
                    float x = (float) (50 + 50 * Math.signum(cos) * Math.sqrt(Math.abs(cos)));
                    float y = (float) (50 + 50 * Math.signum(sin) * Math.sqrt(Math.abs(sin)));
                    if (degrees == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                break;
            case "rounded_square":
                // A 24 radius in the 100 box rounds each corner by 24% of the side.
                path.addRoundRect(new RectF(0f, 0f, 100f, 100f), 24f, 24f, Path.Direction.CW);
                break;
            default:
                throw new IllegalArgumentException("Unknown icon shape: " + pathId);
        }
        return path;
    }
}
