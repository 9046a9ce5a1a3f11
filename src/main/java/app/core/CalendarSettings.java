package app.core;

import android.content.SharedPreferences;

/**
 * The calendar settings the agenda tip changes: tapping the date opens the agenda.
 */
public final class CalendarSettings {
    public static final String KEY_AGENDA_LAUNCH = "dralalio.launcher.key.CALENDAR_AGENDA_LAUNCH";

    public final SharedPreferences prefs;

    public CalendarSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Whether a tap on the date opens the agenda. */
    public boolean opensAgenda() {
        // Defaults to false: a date tap does not open the agenda until this is set.
        return prefs.getBoolean(KEY_AGENDA_LAUNCH, false);
    }

    public void setAgendaLaunch(boolean enabled) {
        // apply() saves in the background; opensAgenda reads the new value immediately.
        prefs.edit().putBoolean(KEY_AGENDA_LAUNCH, enabled).apply();
    }
}
