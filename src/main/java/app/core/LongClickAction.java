package app.core;

import android.view.View;

/**
 * Long clicks on a widget stack row (kind 0): a row whose entry is selectable is selected.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewTransition holder;
    public final WidgetStackAdapter adapter;

    public LongClickAction(int kind, BaseViewTransition holder, WidgetStackAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        StackEntry entry = this.adapter.getEntryForHolder(this.holder);
        // A holder with no entry, or with an entry that can't be selected, leaves the long click
        // unconsumed.
        if (entry != null && this.adapter.isSelectable(entry)) {
            this.adapter.onItemSelected(this.holder);
            // Returning true consumes the long click, so no plain click follows it.
            return true;
        }
        return false;
    }
}
