package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one stack row's view: keeps the listener the row reports item events to and whether the
 * row was built from a view model.
 */
public abstract class BaseViewTransition extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion();

    public final ItemEventListener listener;
    public final boolean fromViewModel;

    /**
     * fromViewModel is fixed for the holder's lifetime.
     */
    public BaseViewTransition(ItemEventListener listener, View view, boolean fromViewModel) {
        super(view);
        this.listener = listener;
        this.fromViewModel = fromViewModel;
    }

    /** The holder type's companion; adapters touch it so the class is loaded before holders are built. */
    public static final class Companion {
        /**
         * Private, so the static Companion field stays the only instance.
         */
        private Companion() {
        }
    }
}
