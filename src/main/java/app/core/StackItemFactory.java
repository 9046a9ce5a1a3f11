package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the holder of a widget stack row from its view type. No row type is defined yet, so every
 * view type is refused.
 */
public final class StackItemFactory {

    private StackItemFactory() {
    }

    public static RecyclerView.ViewHolder create(int viewType, ViewGroup parent, WidgetStackAdapter listener, SelectionOptions options) {
        // Every call throws, so any adapter that asks for a holder here fails with the view type
        // in the message.
        throw new IllegalArgumentException("Unknown widget stack view type: " + viewType);
    }
}
