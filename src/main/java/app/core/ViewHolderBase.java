package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView holder that also carries the view type AdapterBase stamps on it when the holder
 * is created, so recycling can match holders to view types.
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    public int itemViewType;

    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
