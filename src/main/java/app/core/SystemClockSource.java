package app.core;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;

import dralalio.launcher.ataglance.AtAGlanceArea;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The clock source of the home screen: the device's time zone, locale and 12/24-hour setting.
 * It shows the date when the saved at-a-glance style does and the home widget's "Show date"
 * switch (SHOW_CALENDAR) is on. It knows no events.
 */
public final class SystemClockSource extends ClockSettings {
    private final Context context;

    public SystemClockSource(Context context) {
        this.context = context;
    }

    @Override
    public LocalDateTime now() {
        // The time is taken in zone on every call, so a change of system zone shows at the next
        // call.
        return LocalDateTime.now(zone());
    }

    @Override
    public ZoneId zone() {
        return ZoneId.systemDefault();
    }

    @Override
    public boolean showDate() {
        // Both must allow the date; the switch counts as on while it has never been saved.
        return AtAGlanceArea.savedStyle(context).getInfo().showDate
                && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dralalio.launcher.key.SHOW_CALENDAR", true);
    }

    @Override
    public String formatDate(boolean longForm) {
        Locale locale = Locale.getDefault();
        // getBestDateTimePattern orders and punctuates the skeleton's fields for the locale.
        String pattern = DateFormat.getBestDateTimePattern(locale, longForm ? "EEEEMMMMdyyyy" : "MMMd");
        return DateTimeFormatter.ofPattern(pattern, locale).format(now());
    }

    @Override
    public String timeString() {
        // The 12-hour pattern has no AM/PM marker and no leading zero, so it gives 9:05, where
        // 24-hour gives 09:05 or 21:05.
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(now());
    }

    @Override
    public EventDetails getDetails() {
        // All null: this source has no event to describe.
        return new EventDetails(null, null, null);
    }
}
