package app.core;

import android.content.Context;
import android.view.View;

/** The home screen's date: a tap opens the system's date settings (ActionDispatcher2 case 5). */
public final class DateWidget extends WidgetView {
    public DateWidget(Context launcher) {
        super(launcher);
    }

    /** Opens the date settings from a tap on view. */
    public void open(View view) {
        new ActionDispatcher2(5, this).invoke(view);
    }
}
