package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The view holder of an expandable entry row: an entry row with the expand button's icon.
 */
public final class ExpandableViewHolder extends EntryViewHolder {
    public final View expandIcon;

    public ExpandableViewHolder(View itemView, TextView titleView, TextView subtitleView, TextView summaryView, View extraView, View expandIcon) {
        super(itemView, titleView, subtitleView, summaryView, extraView);
        // Kept apart from extraView, so a row can show both.
        this.expandIcon = expandIcon;
    }
}
