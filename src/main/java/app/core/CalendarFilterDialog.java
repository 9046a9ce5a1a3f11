package app.core;

import android.content.Context;
import android.view.View;

/**
 * The calendar filter dialog: while the calendar's events are disabled its rows are greyed out
 * and take no taps, and only its buttons act.
 */
public class CalendarFilterDialog extends SettingsDialog {
    public boolean enabled = true;

    public CalendarFilterDialog(Context context) {
        super(context);
    }

    /** Enables or disables the rows; animate fades them instead of switching at once. */
    public void setEnabled(boolean enabled, boolean animate) {
        this.enabled = enabled;
        // The content is disabled too, so taps between the rows are dropped as well.
        content.setEnabled(enabled);
        for (View row : options) {
            row.setEnabled(enabled);
            if (animate) {
                // Half alpha dims disabled rows but keeps them readable; 1 restores them fully.
                row.animate().alpha(enabled ? 1f : 0.5f);
            } else {
                row.setAlpha(enabled ? 1f : 0.5f);
            }
        }
    }
}
