package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * A font row of the font chooser, whose title shows the font.
 */
public final class FontRowHolder extends ItemViewHolder {
    public final TextView titleView;

    public FontRowHolder(View itemView, TextView titleView) {
        super(itemView, titleView);
        // The title view is passed to the base holder and also kept here with its own type.
        this.titleView = titleView;
    }
}
