package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a stack's rows ask of their adapter: drops, moves, click binding, selection, and the entry
 * behind a holder.
 */
public interface DragCallbacks {

    /** A drop on the holder's row at position; true when the row took it. */
    boolean onDrop(BaseViewTransition holder, int position);

    /** A move of the row at from to to; true when the move was made. */
    boolean onItemMove(int from, int to);

    void onDetach();

    /** Sets the row's click handler on view. */
    void bindClick(BaseViewTransition holder, View view);

    /** Sets the row's long-click handler on view. */
    void bindLongClick(BaseViewTransition holder, View view);

    /**
     * Whether the row of entry may be selected.
     */
    boolean isSelectable(StackEntry entry);

    void onItemSelected(BaseViewTransition holder);

    void onItemClear(BaseViewTransition holder);

    /**
     * This clears every selection at once, whereas onItemClear takes a single holder.
     */
    void clearSelection();

    /** The entry shown by holder, or null when the holder no longer has a position. */
    StackEntry getEntryForHolder(RecyclerView.ViewHolder holder);
}
