package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a list item, with the text view that shows the item's text.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public ItemViewHolder(View itemView, TextView textView) {
        super(itemView);
        // textView is handed in beside itemView, so the holder never looks it up.
        this.textView = textView;
    }
}
