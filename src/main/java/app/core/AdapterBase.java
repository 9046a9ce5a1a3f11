/*
 * Base for a RecyclerView-style adapter. Subclasses supply the item count, view holder creation
 * and binding. The base supplies no-op lifecycle hooks and a traced createViewHolder wrapper, and
 * routes change notifications through one shared observer list. The observers field is how notify
 * calls reach whoever has registered. Stable IDs can only be switched on while no observer is
 * registered.
 */
package app.core;

import android.os.Trace;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AdapterBase {
    public final int policy;

    public final DataObservable observers = new DataObservable();
    public boolean hasStableIds = false;

    public AdapterBase() {
        this.policy = 1;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }

    /**
     * A single-item change is sent as a range of length one with no payload.
     */
    public final void notifyItemChanged(int position) {
        this.observers.notifyRangeChanged(position, 1, null);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        this.observers.notifyRangeChanged(positionStart, itemCount, null);
    }

    /**
     * -1 is returned for every position unless a subclass overrides it.
     */
    public long getItemId(int i) {
        return -1;
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        try {
            if (Trace.isEnabled()) {
                // The view type is labelled in hexadecimal, so type 10 appears as type=0xA.
                Trace.beginSection(String.format("RV onCreateViewHolder type=0x%X", new Object[]{Integer.valueOf(viewType)}));
            }
            RecyclerView.ViewHolder onCreateViewHolder = onCreateViewHolder(parent, viewType);
            // RecyclerView cannot add a view that already has a parent, so such a holder is
            // rejected.
            if (onCreateViewHolder.itemView.getParent() == null) {
                return onCreateViewHolder;
            }
            throw new IllegalStateException("ViewHolder views must not be attached when created. Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
        } finally {
            Trace.endSection();
        }
    }

    public abstract int getItemCount();

    /**
     * By default this reports that the view could not be recycled.
     */
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    public int getItemViewType(int i) {
        return 0;
    }

    /**
     * This can only switch stable IDs on. It must run before anything registers on observers, or
     * it throws.
     */
    public final void setHasStableIds() {
        if (!this.observers.hasObservers()) {
            this.hasStableIds = true;
            return;
        }
        throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
    }

    /**
     * Payloads are ignored by default, so a partial update falls back to a full bind of the
     * position.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        onBindViewHolder(viewHolder, position);
    }
}
