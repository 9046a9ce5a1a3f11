/*
 * RecyclerView adapter with two modes fixed by the constructor. Mode 0 keeps StackEntry items in a
 * SortedList, creates holders through StackItemFactory by view type, and handles drops, clicks and
 * long clicks. Mode 1 shows an Entry list with holders inflated from widget_stack_element, each
 * bound to the shared source, listener and options. Every callback switches on mode and casts
 * entries to match, so entries must keep the type its constructor chose.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

public class WidgetStackAdapter extends AdapterBase implements DragCallbacks, ItemEventListener {

    // 0: entries is a SortedList of StackEntry, 1: entries is a List of Entry
    public final int mode;
    /**
     * Mode 0 holds the ItemListSource; mode 1 holds the ItemSource handed to every holder it
     * creates.
     */
    public final Object data;
    /**
     * In mode 1 the listener is cast to AdapterBase, so any other listener throws
     * ClassCastException at construction.
     */
    public final Object owner;
    public final SelectionOptions options;
    public Object entries;

    public WidgetStackAdapter(ItemListSource source, SelectionOptions options, OwnerEventListener listener) {
        this.mode = 0;
        this.data = source;
        this.options = options;
        this.owner = listener;
        // The SortedList orders entries and reports changes through a CallbackAdapter tied to this
        // adapter.
        this.entries = new SortedList(StackEntry.class, new CallbackAdapter(this, 0));
    }

    public WidgetStackAdapter(ItemSource source, ItemEventListener listener, SelectionOptions options) {
        this.mode = 1;
        this.data = source;
        this.owner = (AdapterBase) listener;
        this.options = options;
        // The empty list is immutable, so mode 1 shows nothing until entries is replaced with a
        // new list.
        this.entries = Collections.emptyList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                BaseViewTransition.Companion.getClass();
                // viewType comes from getItemViewType, so each StackEntry picks its own holder
                // kind; this adapter and options go along.
                return StackItemFactory.create(viewType, parent, this, this.options);
            default:
                // attachToRoot is false because RecyclerView adds the view itself; parent only
                // supplies layout parameters.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_stack_element, parent, false);
                return new StackElementViewHolder(itemView, (ItemSource) this.data,
                        (ItemEventListener) this.owner, this.options);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                BaseViewTransition vt = (BaseViewTransition) holder;
                StackEntry entry = (StackEntry) ((SortedList) this.entries).get(position);
                // Mode 0 leaves binding to the entry at that sorted position.
                entry.bind(vt);
                return;
            default:
                StackElementViewHolder sh = (StackElementViewHolder) holder;
                Entry data = ((List<Entry>) this.entries).get(position);
                View view = sh.itemView;
                sh.entry = data;
                // bindEntry's result is applied only if non-null and the view already has a width;
                // a view not yet laid out reports 0 and is skipped.
                ItemBinding binding = sh.bindEntry(data);
                if (binding != null) {
                    int w = view.getWidth();
                    if (w != 0) {
                        binding.applyTo(view);
                    }
                }
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((SortedList) this.entries).size();
            default:
                // Mode 1 counts the current list, 0 for the initial empty list.
                return ((List<?>) this.entries).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                StackEntry entry = (StackEntry) ((SortedList) this.entries).get(position);
                // This value returns as viewType in onCreateViewHolder; mode 1 defers to
                // AdapterBase.
                return entry.viewType;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.mode) {
            case 0:
                break;
            default:
                StackElementViewHolder sh = (StackElementViewHolder) holder;
                Entry entry = sh.entry;
                // A holder never bound has a null entry and is skipped; otherwise its last entry
                // is bound again on recycle.
                if (entry != null) {
                    sh.bindEntry(entry);
                }
        }
    }

    /**
     * Only valid in mode 0, because entries is cast to SortedList.
     */
    @Override
    public boolean onDrop(BaseViewTransition holder, int position) {
        // -1 is RecyclerView.NO_POSITION, given when the holder has no current adapter position;
        // the drop is then refused.
        int pos = holder.getAdapterPosition();
        if (pos != -1) {
            StackEntry entry = (StackEntry) ((SortedList) this.entries).get(pos);
            if (entry != null) {
                // position is the drop target passed to the entry; pos only locates the entry.
                boolean accepted = entry.handleDrop(position);
                if (!accepted) {
                    // A refused drop rebinds the row, e.g. pos 3 refused calls
                    // notifyItemChanged(3) and returns false.
                    notifyItemChanged(pos);
                }
                return accepted;
            }
        }
        return false;
    }

    @Override
    public boolean onItemMove(int from, int to) {
        // Returns false for every move, so this adapter never reorders its entries.
        return false;
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void bindClick(BaseViewTransition holder, View view) {
        // Each bind attaches a new ClickAction built with 5, this adapter and the holder.
        view.setOnClickListener(new ClickAction(5, this, holder));
    }

    @Override
    public void bindLongClick(BaseViewTransition holder, View view) {
        // Each bind attaches a new LongClickAction built with 0, the holder and this adapter.
        view.setOnLongClickListener(new LongClickAction(0, holder, this));
    }

    @Override
    public boolean isSelectable(StackEntry entry) {
        // No entry is ever selectable here.
        return false;
    }

    @Override
    public void onItemSelected(BaseViewTransition holder) {
    }

    @Override
    public void onItemClear(BaseViewTransition holder) {
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public StackEntry getEntryForHolder(RecyclerView.ViewHolder holder) {
        // Returns null for -1 or a position at or past the list size, e.g. pos 5 with 5 entries;
        // in mode 1 the SortedList cast throws ClassCastException.
        int pos = holder.getAdapterPosition();
        if (pos != -1) {
            SortedList list = (SortedList) this.entries;
            int n = list.size();
            if (pos < n) {
                return (StackEntry) list.get(pos);
            }
        }
        return null;
    }
}
