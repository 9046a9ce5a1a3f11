package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The view holder of an entry row: title, subtitle, summary and an extra view beside them.
 */
public class EntryViewHolder extends ItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final View extraView;

    public EntryViewHolder(View itemView, TextView titleView, TextView subtitleView, TextView summaryView, View extraView) {
        // titleView is also handed to ItemViewHolder, so both hold the same view.
        super(itemView, titleView);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryView = summaryView;
        this.extraView = extraView;
    }
}
