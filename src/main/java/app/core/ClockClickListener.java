package app.core;

import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;

/**
 * Clicks on a clock tile: 1 on the clock opens the alarms, 0 beside it and 2 on the event block
 * open the calendar at today, through the launcher's own launch (PlatformCompat).
 */
public final class ClockClickListener implements View.OnClickListener {
    private final BaseTile tile;
    private final int target;

    public ClockClickListener(BaseTile tile, int target) {
        this.tile = tile;
        this.target = target;
    }

    /** The calendar at today. */
    public static Intent agendaIntent() {
        // The time/<millis> path opens the calendar at that instant; now is read anew on each
        // call.
        return new Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                .appendPath(Long.toString(System.currentTimeMillis())).build());
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Any target but 1 opens the agenda, so 0 and 2 act alike.
        if (target == 1) {
            intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        } else {
            intent = agendaIntent();
        }
        // Launched through PlatformCompat with the tapped view passed along.
        PlatformCompat.launchActivity(intent, tile.getContext(), v);
    }
}
