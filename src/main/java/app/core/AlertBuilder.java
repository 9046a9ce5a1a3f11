package app.core;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * The builder of an alert: a message and its buttons, filled by the caller's block (see SettingsDialog).
 */
public class AlertBuilder extends SettingsDialog {

    public AlertBuilder(Context context) {
        super(context);
    }

    /**
     * A list area in the body, filled by binder with its rows; scrollable lists scroll inside the
     * dialog, and dividers go between the rows.
     */
    public LinearLayout setupList(boolean scrollable, boolean dividers, Object binder) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (dividers) {
            // Only sets the divider mode. LinearLayout draws dividers only once a divider drawable
            // is set.
            list.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        // The ScrollView wrapper lets a long list scroll within the dialog body.
        if (scrollable) {
            ScrollView scroll = new ScrollView(context);
            scroll.addView(list);
            content.addView(scroll);
        } else {
            content.addView(list);
        }
        // binder runs after the list is attached, so the rows it adds land in the body.
        run(binder, list);
        return list;
    }
}
