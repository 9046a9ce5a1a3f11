package app.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view of one list item outside a list: the item binds itself to it as to a list row.
 */
public final class ItemView extends FrameLayout {
    public final ListItem item;
    public final int style;

    public ItemView(Context context, ListItem item, int style, int mask) {
        super(context);
        this.item = item;
        this.style = style;
        // The item binds once, here, through a throwaway holder; mask is not read.
        item.bind(new RecyclerView.ViewHolder(this) {
        });
    }
}
