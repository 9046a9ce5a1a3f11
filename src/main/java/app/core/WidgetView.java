package app.core;

import android.content.Context;

/** A home screen widget: the launcher it shows in, which starts what the widget opens. */
public class WidgetView {
    /**
     * Typed as a plain Context, not an Activity.
     */
    public final Context launcher;

    public WidgetView(Context launcher) {
        this.launcher = launcher;
    }
}
