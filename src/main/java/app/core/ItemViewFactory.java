package app.core;

import android.content.Context;

/**
 * Makes the views of a list's items in one style.
 */
public final class ItemViewFactory {
    public final Context context;
    /**
     * Every view this factory makes uses this one style.
     */
    public final int style;

    public ItemViewFactory(Context context, int style) {
        this.context = context;
        this.style = style;
    }
}
