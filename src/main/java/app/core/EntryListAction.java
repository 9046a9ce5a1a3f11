package app.core;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a dialog's list with the entry it is about: its icon and label.
 */
public final class EntryListAction implements Function1 {
    public final ListEntry entry;
    /**
     * Held as given; filling the list reads only the entry.
     */
    public final Object captured;
    public final int branch;

    public EntryListAction(ListEntry entry, Object captured, int branch) {
        this.entry = entry;
        this.captured = captured;
        this.branch = branch;
    }

    @Override
    public Object invoke(Object list) {
        // The argument must be the dialog's LinearLayout.
        LinearLayout layout = (LinearLayout) list;
        TextView row = new TextView(layout.getContext());
        row.setText(entry.label);
        // Only app entries carry an icon. Other entries get a text-only row.
        Drawable icon = entry instanceof AppEntry ? ((AppEntry) entry).icon : null;
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        layout.addView(row);
        return Unit.INSTANCE;
    }
}
