package dralalio.launcher.text;

import android.content.Context;

/**
 * Turns text sizes in sp into pixels: the display's scaled density.
 */
public final class TextScaleProvider {
    private final Context context;

    public TextScaleProvider(Context context) {
        this.context = context;
    }

    public float density() {
        // The value already includes the user's system font size; e.g. 14 sp at a scaled density
        // of 3 gives 42 px.
        return context.getResources().getDisplayMetrics().scaledDensity;
    }
}
