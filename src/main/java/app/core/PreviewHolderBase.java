package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list holder that is bound to one item at a time and unbound when recycled; viewType is the
 * view type it was made for.
 */
public abstract class PreviewHolderBase extends RecyclerView.ViewHolder {
    public int viewType;

    protected PreviewHolderBase(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);

    public abstract void unbind();
}
