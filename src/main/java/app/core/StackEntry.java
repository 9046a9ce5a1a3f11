package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a stacked list: its view type picks the holder layout, bind fills the holder, and a
 * row may take a drop at a position.
 */
public abstract class StackEntry {
    public final int viewType;

    public StackEntry(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Called with a holder created for this row's viewType; the row fills it and adds nothing
     * else.
     */
    public abstract void bind(RecyclerView.ViewHolder holder);

    /**
     * Rows take no drops unless they override this; a false result makes the adapter redraw the
     * row.
     */
    public boolean handleDrop(int position) {
        // Default refusal, so a row without its own drop handling is redrawn unchanged.
        return false;
    }
}
