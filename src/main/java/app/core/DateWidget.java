package app.core;

import android.content.Context;
import android.view.View;

/** The home screen's date: a tap opens the system's date settings (ActionDispatcher2 case 5). */
public final class DateWidget extends WidgetView {
    public DateWidget(Context launcher) {
        super(launcher);
    }

    /** Makes a tap on view open the date settings. */
    public void bind(View view) {
        view.setOnClickListener(v -> new ActionDispatcher2(5, this).invoke(v));
    }
}
