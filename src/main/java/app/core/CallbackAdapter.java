package app.core;

import androidx.recyclerview.widget.SortedList;

/**
 * Reports a widget stack's sorted entries' changes to the stack's adapter; entries sort by view
 * type.
 */
public final class CallbackAdapter extends SortedList.Callback<StackEntry> {
    public final WidgetStackAdapter adapter;
    public final int kind;

    public CallbackAdapter(WidgetStackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public int compare(StackEntry a, StackEntry b) {
        // Entries with equal view types compare equal, and their relative order is left to
        // SortedList.
        return Integer.compare(a.viewType, b.viewType);
    }

    @Override
    public void onChanged(int position, int count) {
        // Changes go through the adapter itself; inserts, removes and moves go straight to its
        // observers.
        this.adapter.notifyItemRangeChanged(position, count);
    }

    @Override
    public void onInserted(int position, int count) {
        this.adapter.observers.notifyRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        this.adapter.observers.notifyRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.adapter.observers.notifyMoved(fromPosition, toPosition);
    }

    @Override
    public boolean areContentsTheSame(StackEntry oldItem, StackEntry newItem) {
        // Content sameness follows StackEntry.equals.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(StackEntry item1, StackEntry item2) {
        // Identity decides item sameness, so an equal but newly made entry counts as a different
        // item.
        return item1 == item2;
    }
}
