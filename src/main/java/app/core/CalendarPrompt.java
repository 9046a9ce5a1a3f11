package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The calendar tip: shown once (stored when dismissed), with a preview of the next events of the
 * calendar provider.
 */
public final class CalendarPrompt {
    /**
     * Stored true once dismissed; a different key would show the tip again to everyone.
     */
    public static final String KEY_SHOWN = "dralalio.launcher.key.CALENDAR_AGENDA_TIP_SHOWN";
    private static final int PREVIEW_COUNT = 3;

    public final Context context;
    public final SharedPreferences prefs;

    public CalendarPrompt(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    public boolean wasShown() {
        return prefs.getBoolean(KEY_SHOWN, false);
    }

    public void markShown() {
        // apply() writes in the background, but wasShown reads the in-memory value and sees true
        // at once.
        prefs.edit().putBoolean(KEY_SHOWN, true).apply();
    }

    /** Shows the tip unless it was shown before; null when it was. */
    public AlertBuilder showIfNew(CalendarSettings settings) {
        if (wasShown()) {
            return null;
        }
        AlertBuilder builder = new AlertBuilder(context);
        new DialogActionLambda(12, this, settings).invoke(builder);
        builder.show();
        return builder;
    }

    /** The titles of the next events that start from now on, soonest first. */
    public List<String> upcomingEvents() {
        List<String> titles = new ArrayList<>();
        ContentResolver resolver = context.getContentResolver();
        // Only events starting at or after now, ascending by start, so the soonest come first.
        try (Cursor cursor = resolver.query(CalendarContract.Events.CONTENT_URI,
                new String[] {CalendarContract.Events.TITLE},
                CalendarContract.Events.DTSTART + " >= ?",
                new String[] {String.valueOf(System.currentTimeMillis())},
                CalendarContract.Events.DTSTART + " ASC")) {
            // Stops at three titles; a null cursor from the resolver leaves the list empty.
            while (cursor != null && cursor.moveToNext() && titles.size() < PREVIEW_COUNT) {
                // A title column can be null, so the list may hold null entries.
                titles.add(cursor.getString(0));
            }
        } catch (SecurityException e) {
            // no calendar permission: the preview stays empty
        }
        return titles;
    }
}
