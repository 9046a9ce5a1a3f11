package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one element of a mode 1 widget stack: a text view showing the element's name.
 */
public final class StackElementViewHolder extends RecyclerView.ViewHolder {
    public final ItemSource source;
    public final ItemEventListener listener;
    public final SelectionOptions options;
    /** The entry last bound, kept for rebinding on recycle. */
    public Entry entry;

    /**
     * itemView must be a TextView; bindEntry casts it and throws ClassCastException otherwise.
     */
    public StackElementViewHolder(View itemView, ItemSource source, ItemEventListener listener, SelectionOptions options) {
        super(itemView);
        this.source = source;
        this.listener = listener;
        this.options = options;
    }

    /**
     * Shows the entry's name; nothing depends on the row's size, so no binding is left to apply.
     */
    public ItemBinding bindEntry(Entry entry) {
        ((TextView) this.itemView).setText(entry.name);
        return null;
    }
}
