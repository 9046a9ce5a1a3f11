package app.core;

import android.content.Context;

/**
 * Rounds like Kotlin's roundToInt: half up, and NaN is refused. Also the settings' link opener.
 */
public final class MathRounding {
    private MathRounding() {
    }

    public static int round(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Shows message briefly over the context. */
    public static void apply(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Opens url, as HelpItemFactory.openUrl does. */
    public static void openUrl(Context context, String url) {
        HelpItemFactory.openUrl(context, url);
    }
}
