package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Sets an AdapterBase (the copy of RecyclerView's adapter base that the widget stack extends) on a
 * RecyclerView: RecyclerView's calls go to the base, and the base's change notices to RecyclerView.
 */
public final class AdapterBaseBridge extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdapterBase base;

    public AdapterBaseBridge(AdapterBase base) {
        this.base = base;
        // Stable ids are copied once here. RecyclerView refuses a change once observers are
        // attached, and later changes to base.hasStableIds are not seen.
        setHasStableIds(base.hasStableIds);
        // Forwards every change notice of the base to this adapter, so RecyclerView redraws what
        // the base changed. The observer stays registered for the bridge's life.
        base.observers.registerObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return base.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        base.onBindViewHolder(holder, position);
    }

    /**
     * Payload binds go to the base's payload overload. By RecyclerView's rule, an empty payload
     * list means a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        base.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return base.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return base.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids only matter if hasStableIds was true when the bridge was built.
        return base.getItemId(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        base.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The base decides whether RecyclerView may recycle a holder that transient state kept
        // from recycling.
        return base.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        base.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        base.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        base.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        base.onDetachedFromRecyclerView(recyclerView);
    }
}
