package app.core;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

/**
 * The home screen's date: once the calendar tip was confirmed (CalendarSettings) a tap opens the
 * agenda, else the system's date settings (ActionDispatcher2 case 5).
 */
public final class DateWidget extends WidgetView {
    public DateWidget(Context launcher) {
        super(launcher);
    }

    /** Opens the agenda or the date settings from a tap on view. */
    public void open(View view) {
        // The preference is read on every tap, so a confirmation takes effect without recreating
        // the widget.
        if (new CalendarSettings(PreferenceManager.getDefaultSharedPreferences(launcher)).opensAgenda()) {
            // Returns at once so that only one of the two screens opens.
            PlatformCompat.launchActivity(ClockClickListener.agendaIntent(), launcher, view);
            return;
        }
        new ActionDispatcher2(5, this).invoke(view);
    }
}
