package app.core;

import android.content.Context;
import android.view.View;

/**
 * Holder of a pop-up tile's view: the view is its container, and a tile that is expandable shows
 * or hides its extra content when expanded or collapsed.
 */
public abstract class BasePopupView extends BaseViewTransition {
    public final Context context;
    public final View containerView;

    /**
     * fromViewModel is passed to the stack row holder; kind and the two option flags are fixed by
     * each tile and nothing here reads them.
     */
    public BasePopupView(ItemEventListener listener, View view, boolean fromViewModel, int kind, boolean optionA, boolean optionB) {
        // The view is both the holder's view and its container.
        super(listener, view, fromViewModel);
        this.context = view.getContext();
        this.containerView = view;
    }

    /** Whether the tile can be expanded; a plain pop-up tile cannot. */
    public boolean getExpandable() {
        // Subclasses that can expand override this; otherwise setExpanded does nothing.
        return false;
    }

    /** Expands or collapses the tile; a tile that is not expandable stays as it is. */
    public final void setExpanded(boolean expanded) {
        // A tile that cannot expand ignores the call, so showExpanded runs only for expandable
        // tiles.
        if (getExpandable()) {
            showExpanded(expanded);
        }
    }

    /** Shows the tile's expanded or collapsed content. */
    protected abstract void showExpanded(boolean expanded);
}
