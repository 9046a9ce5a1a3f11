package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;

/**
 * The builder of a list of options, shown as a bottom sheet and filled by the caller's block (see
 * SettingsDialog); setIcon makes the icon of one option row. A tapped row marks the list changed
 * and, while enabled, hands its key to changeListener; on close a changed, enabled list runs
 * listener, then onClose runs.
 */
public class ListPreference extends SettingsDialog {
    /** The list's entries in order: its rows, and the items callers add themselves. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final ArrayList entries = (ArrayList) options;
    /** The index that the caller gives the next item it numbers. */
    public int nextItemIndex;
    public boolean enabled = true;
    public boolean changed;
    public Object changeListener;
    public Object listener;
    public Object onClose;

    public ListPreference(Context context) {
        super(context);
        // Makes SettingsDialog show this list as a bottom sheet.
        sheet = true;
    }

    /** Whether taps count, what a tap hands its key to, and what a changed list runs on close. */
    public void configure(boolean enabled, Object changeListener, Object listener) {
        this.enabled = enabled;
        this.changeListener = changeListener;
        this.listener = listener;
    }

    @Override
    public void setSelectedKey(Object key) {
        super.setSelectedKey(key);
        // A selection set in code also counts as a change, so the close listener runs for it.
        changed = true;
    }

    @Override
    protected boolean onItemTapped(Object key) {
        changed = true;
        if (enabled) {
            // changed is set even when the list is disabled, but only an enabled list passes the
            // key on.
            run(changeListener, key);
        }
        return false;
    }

    @Override
    public AppCompatDialog show() {
        // An entry the caller added itself (the App icons sheet's Anycons entry) is drawn as a row of
        // its title and description, before the row that follows it.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i) instanceof AnyconsItem) {
                AnyconsItem item = (AnyconsItem) entries.get(i);
                // addRow appends the row to content; it is taken out again so it can be placed
                // before the next entry.
                View row = addRow(null, item.title, item.description, null);
                content.removeView(row);
                // With no later entry on screen, the row stays at the end.
                int at = content.getChildCount();
                for (int next = i + 1; next < entries.size(); next++) {
                    // Only an entry that is a View already in content marks the position.
                    if (entries.get(next) instanceof View && content.indexOfChild((View) entries.get(next)) >= 0) {
                        at = content.indexOfChild((View) entries.get(next));
                        break;
                    }
                }
                content.addView(row, at);
            }
        }
        // The rows are placed before show, and the dismiss listener is set on the shown dialog.
        AppCompatDialog shown = super.show();
        // Order on close: onDismiss, then listener for a changed, enabled list, then onClose.
        shown.setOnDismissListener(d -> {
            run(onDismiss, this);
            if (changed && enabled) {
                run(listener, this);
            }
            // onClose runs on every close, changed or not.
            run(onClose, this);
        });
        return shown;
    }
}
