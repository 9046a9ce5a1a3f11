package app.core;

import android.content.Context;

/**
 * Facts about the screen that the options sheet lays its rows out for.
 */
public final class SheetScreenInfo {

    /** Whether the screen is wide enough for widgets in two columns: 600 dp or more. */
    public boolean supportsTwoColumns(Context context) {
        // screenWidthDp is the current width, so rotating the device can change the answer.
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
