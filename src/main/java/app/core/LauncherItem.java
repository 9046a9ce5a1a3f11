package app.core;

import android.view.View;

/**
 * A row of the launcher's settings lists: its item type, id and position, the entry it shows and
 * the group it belongs to. A click goes to the list; action ids other than an item's own report
 * false.
 */
public abstract class LauncherItem {
    public final int type;
    public final int id;
    public final int position;
    public final LabeledItem entry;
    public final Object groupKey;

    protected LauncherItem(int type, int id, int position, LabeledItem entry, Object groupKey) {
        this.type = type;
        this.id = id;
        this.position = position;
        this.entry = entry;
        this.groupKey = groupKey;
    }

    /** Hands a click on the row to the list. */
    public void onClick(ListContext listContext, ItemViewHolder holder, View view) {
        // holder is not used; the list decides what the click does.
        listContext.onItemClick(this, view);
    }

    /** Shows the entry's title in the holder's text view. */
    public void bind(ItemViewHolder holder) {
        // title is read at bind time, so a title changed after the row was built shows on the next
        // bind.
        holder.textView.setText(entry.title);
    }

    /** Handles the action id; an item that handles none reports false. */
    public boolean onAction(int action) {
        // A subclass that handles an action returns true for it; any other id falls through to
        // false.
        return false;
    }

    /** The view type of the row's layout. */
    public abstract int getViewType();
}
