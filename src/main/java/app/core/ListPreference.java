package app.core;

import android.content.Context;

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
        changed = true;
    }

    @Override
    protected boolean onItemTapped(Object key) {
        changed = true;
        if (enabled) {
            run(changeListener, key);
        }
        return false;
    }

    @Override
    public AppCompatDialog show() {
        AppCompatDialog shown = super.show();
        shown.setOnDismissListener(d -> {
            run(onDismiss, this);
            if (changed && enabled) {
                run(listener, this);
            }
            run(onClose, this);
        });
        return shown;
    }
}
