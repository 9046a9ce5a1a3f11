package app.core;

import android.content.Context;
import android.text.format.DateFormat;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The clock source of the home screen: the device's time zone, locale and 12/24-hour setting.
 * It knows no events.
 */
public final class SystemClockSource implements ClockSource {
    private final Context context;
    private final boolean showDate;

    public SystemClockSource(Context context, boolean showDate) {
        this.context = context;
        this.showDate = showDate;
    }

    @Override
    public LocalDateTime now() {
        return LocalDateTime.now(zone());
    }

    @Override
    public ZoneId zone() {
        return ZoneId.systemDefault();
    }

    @Override
    public boolean showDate() {
        return showDate;
    }

    @Override
    public String formatDate(boolean longForm) {
        Locale locale = Locale.getDefault();
        String pattern = DateFormat.getBestDateTimePattern(locale, longForm ? "EEEEMMMMdyyyy" : "MMMd");
        return DateTimeFormatter.ofPattern(pattern, locale).format(now());
    }

    @Override
    public String timeString() {
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm";
        return DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(now());
    }

    @Override
    public EventDetails getDetails() {
        return new EventDetails(null, null, null);
    }
}
